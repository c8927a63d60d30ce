/*
 * Callback a host invokes after its configuration changes, with no arguments.
 */
package com.facebook.widget.screenslider;

public interface ScreenSlider$OnConfigurationChangedListener {
  void onConfigurationChanged();
}
