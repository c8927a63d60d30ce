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

  /**
   * The highest picture (in lines) the device decodes well: 1080 on tablets, 720 on other
   * devices.
   */
  public static int getDeviceProfile(Context context) {
    return isTablet(context) ? 1080 : 720;
  }
}
