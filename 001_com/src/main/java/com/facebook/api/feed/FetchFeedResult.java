package com.facebook.api.feed;

import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.google.common.collect.ImmutableList;

/**
 * A page of a feed: its edges, its page info (the cursor of the next page), its freshness and the
 * time the client got it.
 */
public class FetchFeedResult {
  private final ImmutableList<FeedUnitEdge> feedUnitEdges;
  private final GraphQLPageInfo pageInfo;
  public final DataFreshnessResult freshness;
  public final long clientTimeMs;

  public FetchFeedResult(
      ImmutableList<FeedUnitEdge> feedUnitEdges,
      GraphQLPageInfo pageInfo,
      DataFreshnessResult freshness,
      long clientTimeMs) {
    this.feedUnitEdges = feedUnitEdges;
    this.pageInfo = pageInfo;
    this.freshness = freshness;
    this.clientTimeMs = clientTimeMs;
  }

  public final ImmutableList<FeedUnitEdge> getFeedUnitEdges() {
    return feedUnitEdges;
  }

  public final GraphQLPageInfo getPageInfo() {
    return pageInfo;
  }
}
