package com.facebook.feed.viewport;

/**
 * Told by the viewport when a list item it is interested in enters or leaves the visible part of
 * the list, and how much of it shows.
 */
public interface ViewportEventListener {
  boolean isInterestedIn(Object item);

  void onEnterViewport(Object item);

  void onExitViewport(Object item);

  void onVisiblePercentageChanged(Object item, int percentage);
}
