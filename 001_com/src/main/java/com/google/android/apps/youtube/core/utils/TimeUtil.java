package com.google.android.apps.youtube.core.utils;

import android.content.res.Resources;
import android.text.format.DateUtils;

import java.util.Date;

/** Writes times for people to read. */
public final class TimeUtil {

  private TimeUtil() {
  }

  /** How long ago the date was ("3 days ago"); null for no date. */
  public static String formatAge(Date date, Resources resources) {
    if (date == null) {
      return null;
    }
    return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
        DateUtils.MINUTE_IN_MILLIS).toString();
  }
}
