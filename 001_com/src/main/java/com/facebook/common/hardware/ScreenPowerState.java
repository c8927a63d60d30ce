/*
 * Answers whether the screen is on by asking the injected PowerManager whether the device is
 * interactive, each time it is called.
 */
package com.facebook.common.hardware;

import android.os.PowerManager;

import javax.inject.Inject;

/** Whether the device's screen is on. */
public class ScreenPowerState {
  private final PowerManager powerManager;

  @Inject
  public ScreenPowerState(PowerManager powerManager) {
    this.powerManager = powerManager;
  }

  public boolean isScreenOn() {
    // Reads the live state on every call, so repeated calls can differ as the screen turns on or
    // off.
    return powerManager.isInteractive();
  }
}
