package com.facebook.feed.renderer;

/**
 * How a feed unit's view is laid out where it shows, and how deep its attached stories go: a
 * story nested at maxStoryLevel or deeper is not shown (a top story is level 1).
 */
public enum FeedUnitViewStyle {
  NATIVE_PAGES_STORY(3);

  public final int maxStoryLevel;

  FeedUnitViewStyle(int maxStoryLevel) {
    this.maxStoryLevel = maxStoryLevel;
  }
}
