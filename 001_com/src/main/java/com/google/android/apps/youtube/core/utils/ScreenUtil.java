package com.google.android.apps.youtube.core.utils;

import android.content.Context;

/** The same screen check as {@link DisplayUtils#isLargeScreen}. */
public final class ScreenUtil {

  private ScreenUtil() {
  }

  public static boolean isLargeScreen(Context context) {
    return DisplayUtils.isLargeScreen(context);
  }
}
