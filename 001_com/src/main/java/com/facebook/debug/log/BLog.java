/*
 * Gives the app one static place to log. Each call compares its level with a shared, volatile
 * minimum, then writes the line to the platform log and to each registered writer in turn. Writers
 * are kept as an immutable copy that is replaced whole, so a thread that is logging iterates a
 * stable set while another thread installs new writers.
 */
package com.facebook.debug.log;

import android.util.Log;

import com.facebook.common.util.StringLocaleUtil;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * The app's log: lines at or above the minimum level go to android.util.Log and to every
 * FbLogWriter handed in through setLogWriters.
 */
public final class BLog {
  private static volatile int minimumLevel = Log.DEBUG;
  /**
   * Starts empty, so until setLogWriters runs, lines reach only the platform log.
   */
  private static volatile Set<FbLogWriter> writers = ImmutableSet.of();

  private BLog() {}

  public static void setLogWriters(Set<FbLogWriter> logWriters) {
    writers = ImmutableSet.copyOf(logWriters);
  }

  public static void setMinimumLoggingLevel(int level) {
    minimumLevel = level;
  }

  public static boolean isLoggable(int level) {
    return level >= minimumLevel;
  }

  /**
   * The tag does not change the answer; only the level is compared.
   */
  public static boolean isLoggable(String tag, int level) {
    return isLoggable(level);
  }

  public static void log(String tag, String msg) {
    println(Log.DEBUG, tag, msg);
  }

  public static void d(Class<?> tag, String msg) {
    println(Log.DEBUG, LogPrefixer.getPrefix(tag), msg);
  }

  public static void debug(Class<?> tag, String format, Object... args) {
    // Checking first skips formatting the arguments when debug lines fall below the minimum.
    if (isLoggable(Log.DEBUG)) {
      println(Log.DEBUG, LogPrefixer.getPrefix(tag), StringLocaleUtil.format(format, args));
    }
  }

  public static void debug(String tag, String format, Object... args) {
    if (isLoggable(Log.DEBUG)) {
      println(Log.DEBUG, tag, StringLocaleUtil.format(format, args));
    }
  }

  public static void info(Class<?> tag, String format, Object... args) {
    info(LogPrefixer.getPrefix(tag), format, args);
  }

  public static void info(String tag, String format, Object... args) {
    if (isLoggable(Log.INFO)) {
      // With no arguments the format is logged as it stands, so a message such as "50% done" with
      // no args never goes to the formatter.
      println(Log.INFO, tag, args.length == 0 ? format : StringLocaleUtil.format(format, args));
    }
  }

  public static void warn(Class<?> tag, String format, Object... args) {
    if (isLoggable(Log.WARN)) {
      println(Log.WARN, LogPrefixer.getPrefix(tag), StringLocaleUtil.format(format, args));
    }
  }

  public static void e(Class<?> tag, String msg) {
    e(LogPrefixer.getPrefix(tag), msg);
  }

  public static void e(String tag, String msg) {
    println(Log.ERROR, tag, msg);
  }

  public static void e(Class<?> tag, String msg, Throwable t) {
    e(LogPrefixer.getPrefix(tag), msg, t);
  }

  public static void e(String tag, String msg, Throwable t) {
    // The stack trace text follows the message after a newline, and both go out as one record to
    // the platform log and to every writer.
    println(Log.ERROR, tag, msg + '\n' + Log.getStackTraceString(t));
  }

  private static void println(int level, String tag, String msg) {
    if (!isLoggable(level)) {
      return;
    }
    Log.println(level, tag, msg);
    for (FbLogWriter writer : writers) {
      writer.println(level, tag, msg);
    }
  }
}
