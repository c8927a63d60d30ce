/*
 * Marks the rotating-file sdcard logger as one shared instance per injector; all behaviour comes
 * from FbSdcardLogger, to which the constructor passes every dependency unchanged.
 */
package com.facebook.common.diagnostics;

import android.content.Context;

import com.facebook.common.executors.FbHandlerThreadFactory;
import com.facebook.common.time.Clock;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * FbSdcardLogger singleton with rotating logs.
 */
@Singleton
public class LogcatFbSdcardLogger extends FbSdcardLogger {

  @Inject
  public LogcatFbSdcardLogger(
      Context context,
      FbSharedPreferences prefs,
      Provider<Boolean> enabledProvider,
      Clock clock,
      RotatingFileLoggerFactory fileLoggerFactory,
      FbHandlerThreadFactory handlerThreadFactory) {
    super(context, prefs, enabledProvider, clock, fileLoggerFactory, handlerThreadFactory);
  }
}
