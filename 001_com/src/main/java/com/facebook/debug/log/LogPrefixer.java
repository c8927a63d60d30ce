package com.facebook.debug.log;

public final class LogPrefixer {
  private LogPrefixer() {}

  /** The log tag of a class: its simple name. */
  public static String getPrefix(Class<?> cls) {
    return cls.getSimpleName();
  }
}
