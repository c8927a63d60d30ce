/*
 * Times each message a looper dispatches. The looper prints one line before each message and one
 * after it; this printer starts a stats collector on the first line and stops it on the second.
 */
package com.facebook.common.executors;

import android.util.Log;
import android.util.Printer;

import com.facebook.debug.log.BLog;

/**
 * Printer that reports the messages dispatched by a looper to the thread work logger.
 */
class FbHandlerThreadFactory$1 implements Printer {
  /**
   * Set from a dispatch line until the next line arrives; null the rest of the time.
   */
  private ThreadWorkLogger$StatsCollector collector = null;
  final FbHandlerThreadFactory factory;
  final String threadName;

  FbHandlerThreadFactory$1(FbHandlerThreadFactory factory, String threadName) {
    this.factory = factory;
    this.threadName = threadName;
  }

  @Override
  public void println(String str) {
    if (!factory.threadWorkLogger.get().isEnabled()) {
      return;
    }

    // Only a dispatch line parses to a name, so any other line ends the open message.
    String start = factory.looperLogging.getLoggingName(str);
    if (start != null) {
      collector = factory.threadWorkLogger.get().createStatsCollector(
          "HandlerThread", threadName + "/" + start);
      collector.start();
    } else if (collector == null) {
      if (BLog.isLoggable(6)) {
        Log.e(
            FbHandlerThreadFactory.TAG.getSimpleName(),
            "Expecting start log. Str: " + str);
      }
    } else {
      collector.stop(true);
      collector = null;
    }
  }
}
