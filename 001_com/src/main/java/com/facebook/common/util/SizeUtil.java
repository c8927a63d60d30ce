/*
 * Converts dp to pixels using the display's density factor, rounding to the nearest pixel.
 */
package com.facebook.common.util;

import android.content.Context;
import android.content.res.Resources;

public final class SizeUtil {
  private SizeUtil() {}

  public static int dpToPx(Context context, float dp) {
    // For example, 10 dp at density 1.5 gives 15 px; 1 dp at 2.625 rounds to 3.
    return Math.round(dp * context.getResources().getDisplayMetrics().density);
  }

  /**
   * The same result as dpToPx.
   */
  public static int dpToPixels(Context context, float dp) {
    return dpToPx(context, dp);
  }

  public static float getScale(Resources resources) {
    return resources.getDisplayMetrics().density;
  }
}
