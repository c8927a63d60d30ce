package com.facebook.debug.log;

/** Receives every line that BLog logs. */
public interface FbLogWriter {
  void println(int level, String tag, String msg);
}
