package com.facebook.api.ufiservices;

import com.facebook.graphql.executor.GraphQLFetch;

import javax.inject.Inject;

/** The UFI's GraphQL fetch of a story's feedback. */
public class FetchFeedbackMethod implements GraphQLFetch {
  @Inject
  public FetchFeedbackMethod() {}
}
