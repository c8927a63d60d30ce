package com.facebook.timeline;

/**
 * The timeline's list of stories. No timeline screen is in the first commit, so only the piece
 * TimelineModule binds is here.
 */
public class TimelineStoriesAdapter {
  /** Gives each kind of row of the timeline's list its view type (one mapper a context). */
  public static class ViewTypeMapper {
  }
}
