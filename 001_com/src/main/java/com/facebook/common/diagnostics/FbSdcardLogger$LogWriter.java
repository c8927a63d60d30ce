/*
 * Holds the logger's RotatingFileLogger, which is made on first need through the logger's factory.
 * This object's lock guards it, so writes, file listings and the static getter never race to
 * create two. A failed creation is logged and tried again on the next call. A failed write drops
 * the log, so the next write makes a new one.
 */
package com.facebook.common.diagnostics;

import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/** Holds the logger's rotating file log, created on first use. */
class FbSdcardLogger$LogWriter {
  private final FbSdcardLogger logger;
  private RotatingFileLogger rotatingLogger;

  FbSdcardLogger$LogWriter(FbSdcardLogger logger) {
    this.logger = logger;
  }

  static RotatingFileLogger getRotatingLogger(FbSdcardLogger$LogWriter writer) {
    synchronized (writer) {
      return writer.ensureLogger();
    }
  }

  private RotatingFileLogger ensureLogger() {
    if (rotatingLogger == null) {
      try {
        rotatingLogger = FbSdcardLogger.access$1200(logger).create(
            FbSdcardLogger.access$1100(logger), FbSdcardLogger.access$1000(logger));
      } catch (IOException e) {
        Log.w("FbSdcardLogger", "Cannot open the log file", e);
      }
    }
    return rotatingLogger;
  }

  synchronized void write(String line) {
    RotatingFileLogger fileLogger = ensureLogger();
    // With no log open, the line is dropped.
    if (fileLogger == null) {
      return;
    }
    try {
      fileLogger.write(line);
      fileLogger.flush();
    } catch (IOException e) {
      // The failed file is closed; the next line starts a new log.
      rotatingLogger = null;
    }
  }

  synchronized List<LogFile> getLogFiles() {
    RotatingFileLogger fileLogger = ensureLogger();
    // Only an AndroidRotatingFileLogger can list its files; any other kind, or no log at all,
    // gives an empty list.
    if (fileLogger instanceof AndroidRotatingFileLogger) {
      return ((AndroidRotatingFileLogger) fileLogger).getLogFiles();
    }
    return Collections.emptyList();
  }
}
