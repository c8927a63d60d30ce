package com.facebook.api.ufiservices;

import com.facebook.graphql.executor.GraphQLFetch;

import javax.inject.Inject;

/** The UFI's GraphQL fetch of who has seen a story. */
public class FetchSeenByMethod implements GraphQLFetch {
  @Inject
  public FetchSeenByMethod() {}
}
