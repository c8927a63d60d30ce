package com.facebook.user.util;

import android.telephony.TelephonyManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Reads the device's line 1 number on every get(); Android returns null when it is unknown.
 */
public class LoggedInUserPhoneNumberProvider implements Provider<String> {

  private final TelephonyManager telephonyManager;

  @Override
  public final String get() {
    return getPhoneNumber();
  }

  @Inject
  public LoggedInUserPhoneNumberProvider(TelephonyManager telephonyManager) {
    this.telephonyManager = telephonyManager;
  }

  private String getPhoneNumber() {
    return this.telephonyManager.getLine1Number();
  }
}
