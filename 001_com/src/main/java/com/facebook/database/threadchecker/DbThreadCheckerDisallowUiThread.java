package com.facebook.database.threadchecker;

import android.os.Looper;

import com.facebook.inject.InjectorLike;

/** Keeps database work off the UI thread. */
public class DbThreadCheckerDisallowUiThread implements DbThreadChecker {
  private static final DbThreadCheckerDisallowUiThread INSTANCE =
      new DbThreadCheckerDisallowUiThread();

  public static DbThreadCheckerDisallowUiThread getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  @Override
  public void checkThread() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("Database used on the UI thread");
    }
  }
}
