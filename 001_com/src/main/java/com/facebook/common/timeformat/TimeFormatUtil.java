package com.facebook.common.timeformat;

/** Turns a time in milliseconds into text of the given style. */
public interface TimeFormatUtil {
  String format(TimeFormatUtil$TimeFormatStyle style, long timeMs);
}
