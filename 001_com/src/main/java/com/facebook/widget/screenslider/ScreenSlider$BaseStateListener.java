/*
 * No-op StateListener so subclasses override only the slider callbacks they need.
 */
package com.facebook.widget.screenslider;

public abstract class ScreenSlider$BaseStateListener implements ScreenSlider$StateListener {
  @Override
  public void onOpening() {
  }

  @Override
  public void onOpened() {
  }

  @Override
  public void onClosed() {
  }
}
