/*
 * Supplies a RotatingFileLoggerFactory whose loggers write debug.log files into a per-process
 * folder under the app's private logcat directory. Each create call builds a new
 * MultiProcessAndroidRotatingFileLogger, which opens its first file in its constructor, so an
 * IOException there reaches the caller of create.
 */
package com.facebook.common.diagnostics;

import android.content.Context;

import com.facebook.common.process.ProcessModule$MyProcessNameProvider;
import com.facebook.common.process.ProcessName;
import com.facebook.common.time.Clock;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import java.io.IOException;

class DiagnosticsModule$RotatingFileLoggerFactoryProvider extends AbstractProvider<RotatingFileLoggerFactory> {
  private DiagnosticsModule$RotatingFileLoggerFactoryProvider() {
  }

  DiagnosticsModule$RotatingFileLoggerFactoryProvider(byte ignored) {
    this();
  }

  @Override
  public final RotatingFileLoggerFactory get() {
    return new RotatingFileLoggerFactory() {
      @Override
      public final RotatingFileLogger create(Context context, Clock clock) throws IOException {
        DefaultLogFileTemplate logFileTemplate = new DefaultLogFileTemplate("debug.log");
        DiagnosticsModule$RotatingFileLoggerFactoryProvider provider = DiagnosticsModule$RotatingFileLoggerFactoryProvider.this;
        BufferedWriterFactory bufferedWriterFactory = DefaultBufferedWriterFactory.getInstance();
        // The provider itself serves as the injector for looking up the current process name,
        // which picks the subfolder: the default process gets "default", any other process its own
        // name.
        ProcessName processName = (ProcessName) ProcessModule$MyProcessNameProvider.getProcessName(
                (InjectorLike) DiagnosticsModule$RotatingFileLoggerFactoryProvider.this);
        return new MultiProcessAndroidRotatingFileLogger(
                logFileTemplate, clock,
                bufferedWriterFactory, context,
                "logcat", processName);
      }
    };
  }
}
