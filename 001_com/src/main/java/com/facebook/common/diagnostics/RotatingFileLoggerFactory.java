/*
 * Opens a rotating file log for a context and clock, and throws IOException when it cannot.
 */
package com.facebook.common.diagnostics;

import android.content.Context;

import com.facebook.common.time.Clock;

import java.io.IOException;

public interface RotatingFileLoggerFactory {
  RotatingFileLogger create(Context context, Clock clock) throws IOException;
}
