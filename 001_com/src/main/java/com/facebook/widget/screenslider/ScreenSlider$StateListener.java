/*
 * Notified as the slider starts opening, finishes opening, or closes.
 */
package com.facebook.widget.screenslider;

public interface ScreenSlider$StateListener {
  void onOpening();
  void onOpened();
  void onClosed();
}
