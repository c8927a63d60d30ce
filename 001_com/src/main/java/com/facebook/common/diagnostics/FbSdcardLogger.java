/*
 * Writes formatted log lines to rotating files on a background handler thread, switched on and off
 * through preferences. initialize registers a preference listener and computes the enabled flag.
 * The first time logging is enabled, ensureStarted creates the thread, the LoggerHandler that
 * println hands lines to, and the LogWriter that owns the files. println and getLogFiles read the
 * volatile flag without locking, while starting and flag updates run under the object lock.
 */
package com.facebook.common.diagnostics;

import android.content.Context;
import android.os.HandlerThread;
import android.util.Log;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.common.executors.FbHandlerThreadFactory;
import com.facebook.common.init.INeedInit;
import com.facebook.common.time.Clock;
import com.facebook.debug.log.FbLogWriter;
import com.facebook.debug.pref.DebugLoggingPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferences$OnSharedPreferenceChangeListener;
import com.facebook.prefs.shared.PrefKey;
import com.google.common.collect.ImmutableSet;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Provider;

/**
 * Sdcard logger for debugging.
 */
@ThreadSafe
public class FbSdcardLogger implements IHaveUserData, INeedInit, FbLogWriter {

  private static final Class<?> logTag = FbSdcardLogger.class;
  private static final SimpleDateFormat dateFormat =
      new SimpleDateFormat("MM-dd HH:mm:ss.SSS");
  /**
   * Changes to either key, the two that IsDebugLogsEnabledProvider reads, reach the listener
   * registered in initialize.
   */
  private static final Set<PrefKey> watchedPrefKeys = ImmutableSet.of(
      DebugLoggingPrefKeys.DEBUG_LOGS_ENABLED,
      IsDebugLogsEnabledProvider.PREF_KEY);

  private final Context context;
  private final Provider<Boolean> enabledProvider;
  private final FbSharedPreferences prefs;
  private final Clock clock;
  private final FbHandlerThreadFactory handlerThreadFactory;

  private HandlerThread handlerThread;
  private FbSdcardLogger$LoggerHandler loggerHandler;
  private RotatingFileLoggerFactory fileLoggerFactory;
  private FbSdcardLogger$LogWriter logWriter;
  private FbSharedPreferences$OnSharedPreferenceChangeListener prefsListener;
  /**
   * Volatile so that println and getLogFiles, which are not synchronized, see the latest value
   * written by updateEnabled.
   */
  private volatile boolean enabled;

  // Accessors used by the logger's helper classes.
  static FbSdcardLogger$LogWriter access$700(FbSdcardLogger logger) {
    return logger.logWriter;
  }

  static String access$900(int level, String tag, String msg) {
    return formatLine(level, tag, msg);
  }

  static Clock access$1000(FbSdcardLogger logger) {
    return logger.clock;
  }

  static Context access$1100(FbSdcardLogger logger) {
    return logger.context;
  }

  static RotatingFileLoggerFactory access$1200(FbSdcardLogger logger) {
    return logger.fileLoggerFactory;
  }

  public FbSdcardLogger(
      Context context,
      FbSharedPreferences prefs,
      Provider<Boolean> enabledProvider,
      Clock clock,
      RotatingFileLoggerFactory fileLoggerFactory,
      FbHandlerThreadFactory handlerThreadFactory) {
    this.context = context;
    this.prefs = prefs;
    this.enabledProvider = enabledProvider;
    this.clock = clock;
    this.fileLoggerFactory = fileLoggerFactory;
    this.handlerThreadFactory = handlerThreadFactory;
  }

  @Override
  public final void initialize() {
    prefsListener = new FbSdcardLogger$1(this);
    prefs.registerOnSharedPreferenceChangeListener(watchedPrefKeys, prefsListener);
    updateEnabled();
  }

  final synchronized void updateEnabled() {
    boolean isEnabled = enabledProvider.get().booleanValue();
    // The thread is started before the flag is written, so a println that sees enabled true finds
    // loggerHandler already set; turning logging off only clears the flag and leaves the thread
    // running.
    if (isEnabled) {
      ensureStarted();
    }

    enabled = isEnabled;
  }

  /**
   * Log the specified string at the specified level with the specified tag.
   * @param level The log priority, e.g. {@code Log.ERROR}.
   * @param tag The tag to associate with the log message.
   * @param msg The log message itself.
   */
  @Override
  public final void println(int level, String tag, String msg) {
    // While disabled, lines are dropped here and never reach the handler thread.
    if (enabled) {
      loggerHandler.println(level, tag, msg);
    }
  }

  /**
   * Return the list of LogFiles.
   *
   * @return List of LogFile
   */
  public final List<LogFile> getLogFiles() {
    if (!enabled) {
      return Collections.emptyList();
    }

    // Calling ensureStarted again returns at once once the thread exists and guarantees logWriter
    // is set before it is read.
    ensureStarted();
    return logWriter.getLogFiles();
  }

  private synchronized void ensureStarted() {
    // The null check under the lock makes the first caller create the thread, handler and writer
    // exactly once.
    if (handlerThread == null) {
      handlerThread = handlerThreadFactory.newHandlerThread("logger");
      handlerThread.start();
      loggerHandler = new FbSdcardLogger$LoggerHandler(this, handlerThread.getLooper());
      logWriter = new FbSdcardLogger$LogWriter(this);
    }
  }

  @Override
  public final void clearUserData() {
    if (logWriter != null) {
      FbSdcardLogger$LogWriter.getRotatingLogger(logWriter).clearFiles();
    }
  }

  /**
   * Builds a prefix of time, level letter, tag and thread id, then repeats it before each line of
   * a multi-line message. For example, WARN with tag Net on thread 12 and message a\nb gives two
   * lines, each starting with the timestamp and w/Net(12): and ending with a and b respectively.
   */
  private static String formatLine(int level, String tag, String msg) {
    StringBuilder sb = new StringBuilder();
    sb.append(dateFormat.format(new Date()));
    sb.append(' ');
    sb.append(levelToChar(level));
    sb.append('/');
    sb.append(tag);
    sb.append('(').append(Thread.currentThread().getId()).append("): ");
    String[] lines = msg.split("\n");
    // A message that split returns as one piece, such as an empty one, is appended whole after the
    // prefix with one trailing newline.
    if (lines.length == 1) {
      sb.append(msg).append('\n');
      return sb.toString();
    }

    String prefix = sb.toString();
    sb = new StringBuilder();
    for (String line : lines) {
      sb.append(prefix).append(line).append('\n');
    }
    return sb.toString();
  }

  private static String levelToChar(int level) {
    // Maps the android.util.Log priorities VERBOSE through ASSERT to one letter each; any other
    // value gives o.
    switch (level) {
      case Log.VERBOSE:
        return "v";
      case Log.DEBUG:
        return "d";
      case Log.INFO:
        return "i";
      case Log.WARN:
        return "w";
      case Log.ERROR:
        return "e";
      case Log.ASSERT:
        return "a";
      default:
        return "o";
    }
  }
}
