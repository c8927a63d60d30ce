package com.facebook.api.story;

import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.graphql.model.GraphQLStory;

/**
 * One story as a fetch or a cache gives it, with its freshness and the time the client got it.
 */
public class FetchSingleStoryResult {
  public final GraphQLStory story;
  public final DataFreshnessResult freshness;
  public final long clientTimeMs;

  public FetchSingleStoryResult(
      GraphQLStory story, DataFreshnessResult freshness, long clientTimeMs) {
    this.story = story;
    this.freshness = freshness;
    this.clientTimeMs = clientTimeMs;
  }
}
