package com.facebook.api.ufiservices;

import com.facebook.common.time.SystemClock;
import com.facebook.graphql.executor.GraphQLFetch;
import com.facebook.graphql.util.GraphQLImageHelper;
import com.facebook.story.GraphQLStoryHelper;

import javax.inject.Provider;

/** The UFI's GraphQL fetch of a story's likers (with the viewer's interactors where enabled). */
public class FetchLikersMethod implements GraphQLFetch {
  private final Provider<GraphQLStoryHelper> storyHelperProvider;
  private final GraphQLImageHelper imageHelper;
  private final Provider<Boolean> isInteractorsEnabledProvider;
  private final SystemClock clock;

  public FetchLikersMethod(Provider<GraphQLStoryHelper> storyHelperProvider,
      GraphQLImageHelper imageHelper, Provider<Boolean> isInteractorsEnabledProvider,
      SystemClock clock) {
    this.storyHelperProvider = storyHelperProvider;
    this.imageHelper = imageHelper;
    this.isInteractorsEnabledProvider = isInteractorsEnabledProvider;
    this.clock = clock;
  }
}
