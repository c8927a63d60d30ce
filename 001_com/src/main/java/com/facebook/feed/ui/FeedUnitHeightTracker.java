package com.facebook.feed.ui;

import com.facebook.graphql.model.FeedUnit;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The laid-out height of each feed unit on screen. Each unit is one row of the feed, so a unit's
 * top is its row's top.
 */
public class FeedUnitHeightTracker {
  private final Map<FeedUnit, Integer> heights = new WeakHashMap<>();

  public void setHeight(FeedUnit unit, int height) {
    heights.put(unit, height);
  }

  /** The unit's height, or 0 before its row has been laid out. */
  public int getHeight(FeedUnit unit) {
    Integer height = heights.get(unit);
    return height == null ? 0 : height;
  }

  /** How far the unit's top lies above its first visible row: its rows all start at its top. */
  public int getTopOffset(FeedUnit unit, int firstVisiblePosition) {
    return 0;
  }
}
