package com.google.android.apps.youtube.core.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Facts about the installed app package. */
public final class PackageUtil {

  private PackageUtil() {
  }

  private static PackageInfo getPackageInfo(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException("own package not found", e);
    }
  }

  public static String getVersionName(Context context) {
    return getPackageInfo(context).versionName;
  }

  public static int getVersionCode(Context context) {
    return getPackageInfo(context).versionCode;
  }

  public static boolean isDebugBuild(Context context) {
    return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  /**
   * Whether a click that no touch started (an automated or accessibility click) is acted on:
   * only in debug builds.
   */
  public static boolean allowsUntrackedClicks(Context context) {
    return isDebugBuild(context);
  }
}
