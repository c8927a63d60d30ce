/*
 * Builds the logcat sdcard logger from the injector, pairing the IsDebugLogsEnabled provider with
 * the LogcatLogger-annotated file logger factory, the system clock and the handler thread factory.
 */
package com.facebook.common.diagnostics;

import android.content.Context;

import com.facebook.common.executors.FbHandlerThreadFactory;
import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class LogcatFbSdcardLoggerAutoProvider extends AbstractProvider<LogcatFbSdcardLogger> {
    @Override
    public final LogcatFbSdcardLogger get() {
        return new LogcatFbSdcardLogger(
                getInstance(Context.class),
                getInstance(FbSharedPreferences.class),
                getAnnotatedProvider(Boolean.class, IsDebugLogsEnabled.class),
                (Clock) TimeModule$SystemClockProvider.getSystemClock((InjectorLike) this),
                getAnnotatedInstance(RotatingFileLoggerFactory.class, LogcatLogger.class),
                (FbHandlerThreadFactory) FbHandlerThreadFactory.getInstance(this));
    }
}
