package com.google.android.apps.youtube.core.utils;

import android.content.Context;
import android.content.res.Configuration;

/** Layout choices that depend on the screen. */
public final class LayoutUtil {

  private LayoutUtil() {
  }

  /** Wide layouts are for large screens, and for landscape ones. */
  public static boolean useWideLayout(Context context) {
    Configuration configuration = context.getResources().getConfiguration();
    return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        || configuration.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE);
  }
}
