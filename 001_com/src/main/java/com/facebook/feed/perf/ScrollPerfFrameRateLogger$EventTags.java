package com.facebook.feed.perf;

/**
 * Used for scroll starting, fling starting, and the end of scrolls
 * Set to false by default, but for example if scrollStarted is set to true
 * we can see that our user has started scrolling.
 */
public class ScrollPerfFrameRateLogger$EventTags {
  /**
   * All flags start false. The logger keeps one instance of this class for its whole life, so a
   * flag stays set until it is set again.
   */
  public boolean scrollEnded = false;
  public boolean scrollStarted = false;
  public boolean flingStarted = false;
  public boolean flingEnded = false;
}
