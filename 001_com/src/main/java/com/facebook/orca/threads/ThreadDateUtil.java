package com.facebook.orca.threads;

import android.content.Context;
import android.text.format.DateUtils;

/** The date of a thread's newest message as the thread list shows it. */
public class ThreadDateUtil {
  private final Context context;

  public ThreadDateUtil(Context context) {
    this.context = context;
  }

  /** The time of day for today's messages, else the date. */
  public String formatThreadDate(long timestampMs) {
    int flags = DateUtils.isToday(timestampMs)
        ? DateUtils.FORMAT_SHOW_TIME
        : DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH;
    return DateUtils.formatDateTime(context, timestampMs, flags);
  }
}
