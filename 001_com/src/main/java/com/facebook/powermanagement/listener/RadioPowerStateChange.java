package com.facebook.powermanagement.listener;

/** Hears the cell radio go to high power, when network work costs the least battery. */
public interface RadioPowerStateChange {
  void onRadioPowerStateChanged(boolean highPower);
}
