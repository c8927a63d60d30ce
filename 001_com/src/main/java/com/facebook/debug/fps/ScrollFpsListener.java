package com.facebook.debug.fps;

/** Hears the time of each frame drawn while a list scrolls, and the end of the scroll. */
public interface ScrollFpsListener {
  void onFrameRendered(int frameTimeMillis);

  void onScrollEnd();
}
