package com.facebook.widget.screenslider;

/**
 * Receives open requests and drag events for the slider.
 */
public interface ScreenSlider$ScreenSliderOpenListener {
  void onOpenRequested();
  void onDragStarted();
  /**
   * dx is a horizontal offset in pixels; the slider clamps it to the slide width.
   */
  void onDragged(float dx);
  void onDragSettled(boolean opened);
}
