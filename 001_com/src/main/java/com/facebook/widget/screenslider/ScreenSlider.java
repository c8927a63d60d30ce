package com.facebook.widget.screenslider;

import android.app.Activity;

/**
 * A panel that slides in beside an Activity's content (e.g. the bookmarks drawer).
 */
public interface ScreenSlider {
  void setStateListener(ScreenSlider$StateListener stateListener);

  void attach(Activity activity, ScreenSlider$ScreenSliderHost host);

  void detach();
}
