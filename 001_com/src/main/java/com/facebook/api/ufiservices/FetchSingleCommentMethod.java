package com.facebook.api.ufiservices;

import com.facebook.graphql.executor.GraphQLFetch;

import javax.inject.Inject;

/** The UFI's GraphQL fetch of one comment. */
public class FetchSingleCommentMethod implements GraphQLFetch {
  @Inject
  public FetchSingleCommentMethod() {}
}
