package com.facebook.api.ufiservices;

import com.facebook.graphql.executor.GraphQLFetch;

import javax.inject.Inject;

/** The UFI's GraphQL fetch of a story's comments. */
public class FetchCommentsMethod implements GraphQLFetch {
  @Inject
  public FetchCommentsMethod() {}
}
