package com.facebook.analytics.util;

import android.content.Context;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.FbInjector;

/**
 * Logs the user's interactions with a screen to the analytics logger, the screen's class as
 * their context.
 */
public class LoggerUtils {
  private final Context context;

  private LoggerUtils(Context context) {
    this.context = context;
  }

  public static LoggerUtils forContext(Context context) {
    return new LoggerUtils(context);
  }

  public void logInteraction(String interaction) {
    FbInjector.get(context).getInstance(AnalyticsLogger.class).reportEvent(
        new HoneyClientEvent("interaction")
            .setContext(context.getClass().getSimpleName())
            .addParameter("interaction", interaction));
  }
}
