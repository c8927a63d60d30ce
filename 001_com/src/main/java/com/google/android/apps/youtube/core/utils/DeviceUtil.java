package com.google.android.apps.youtube.core.utils;

import android.content.Context;

/** Device classes. */
public final class DeviceUtil {

  private DeviceUtil() {
  }

  /** A tablet is a device with a large screen. */
  public static boolean isTablet(Context context) {
    return DisplayUtils.isLargeScreen(context);
  }
}
