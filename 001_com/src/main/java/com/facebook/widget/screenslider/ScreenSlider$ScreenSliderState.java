/*
 * Slider positions: fully closed, fully opened, or moving between them.
 */
package com.facebook.widget.screenslider;

public enum ScreenSlider$ScreenSliderState {
  CLOSED,
  OPENED,
  ANIMATING
}
