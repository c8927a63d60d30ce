/*
 * format uses Locale.US so separators never vary; formatLocaleSafe follows the device's locale.
 */
package com.facebook.common.util;

import java.util.Locale;

public final class StringLocaleUtil {
  private StringLocaleUtil() {}

  public static String format(String format, Object... args) {
    // For example, "%.1f" with 1.5 gives "1.5" even where the default locale would write "1,5".
    return String.format(Locale.US, format, args);
  }

  /** Formats in the device's locale. */
  public static String formatLocaleSafe(String format, Object... args) {
    return String.format(Locale.getDefault(), format, args);
  }
}
