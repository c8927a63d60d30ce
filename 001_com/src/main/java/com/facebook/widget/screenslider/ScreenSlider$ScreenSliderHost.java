package com.facebook.widget.screenslider;

import android.view.View;

/**
 * Host of a ScreenSlider.
 */
public interface ScreenSlider$ScreenSliderHost {
  /**
   * Returns the view on which the slider installs its touch listener, or null.
   */
  View getTouchView();

  /**
   * Returns true if the given child of the root view should not slide with the content.
   *
   * @param view a child of the root view
   */
  boolean isExcluded(View view);

  /**
   * Registers a listener that is notified when the configuration changes.
   */
  void addConfigurationListener(ScreenSlider$OnConfigurationChangedListener listener);

  /**
   * Called when the slider is detached from its activity. Implement this method to purge any
   * references the host keeps for the slider.
   */
  void release();
}
