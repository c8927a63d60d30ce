package com.facebook.feed.util.event;

/** A story the viewer deleted: the feed drops it. */
public class HideEvents$StoryDeleteEvent {
  public final String cacheId;
  public final String legacyApiStoryId;

  public HideEvents$StoryDeleteEvent(String cacheId, String legacyApiStoryId) {
    this.cacheId = cacheId;
    this.legacyApiStoryId = legacyApiStoryId;
  }
}
