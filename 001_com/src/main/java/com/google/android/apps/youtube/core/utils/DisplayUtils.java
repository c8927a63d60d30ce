package com.google.android.apps.youtube.core.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/** Screen size and density helpers. */
public final class DisplayUtils {

  private DisplayUtils() {
  }

  /** The size and density of the device's display. */
  public static DisplayMetrics getDisplayInfo(Context context) {
    return context.getResources().getDisplayMetrics();
  }

  public static int dpToPx(DisplayMetrics metrics, int dp) {
    return Math.round(dp * metrics.density);
  }

  /** Whether the screen is of the large size class or above, as on a tablet. */
  public static boolean isLargeScreen(Context context) {
    int size = context.getResources().getConfiguration().screenLayout
        & Configuration.SCREENLAYOUT_SIZE_MASK;
    return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
  }
}
