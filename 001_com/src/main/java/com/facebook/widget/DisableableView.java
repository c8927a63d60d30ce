package com.facebook.widget;

/**
 * A view whose swiping can be turned off.
 */
public interface DisableableView {
  void setIsSwipingEnabled(boolean swipingEnabled);
}
