/*
 * Compares the calling thread's looper with the main looper and, on a match, files a soft error
 * report instead of throwing, so the database work still goes ahead.
 */
package com.facebook.database.threadchecker;

import android.os.Looper;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.inject.InjectorLike;

/** Reports database work done on the UI thread, where it would stall the screen. */
public class DbThreadCheckerDisallowUiThread implements DbThreadChecker {
  private final FbErrorReporter errorReporter;

  public DbThreadCheckerDisallowUiThread(FbErrorReporter errorReporter) {
    this.errorReporter = errorReporter;
  }

  public static DbThreadCheckerDisallowUiThread getInstance(InjectorLike injector) {
    return new DbThreadCheckerDisallowUiThread(injector.getInstance(FbErrorReporter.class));
  }

  @Override
  public void checkThread() {
    // A thread with no looper gets null from myLooper, which does not equal the main looper, so
    // such a thread is not reported.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      errorReporter.softReport("DbThreadChecker", "Database used on the UI thread");
    }
  }
}
