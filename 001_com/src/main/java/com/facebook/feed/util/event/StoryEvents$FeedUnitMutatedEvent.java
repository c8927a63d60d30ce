package com.facebook.feed.util.event;

import com.facebook.graphql.model.FeedUnit;

/** A feed unit changed in place: the feed shows the new one instead of the one with its cache id. */
public class StoryEvents$FeedUnitMutatedEvent {
  public final FeedUnit feedUnit;

  public StoryEvents$FeedUnitMutatedEvent(FeedUnit feedUnit) {
    this.feedUnit = feedUnit;
  }
}
