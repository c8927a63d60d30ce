/*
 * A shared, stateless checker whose check does nothing, so database work is accepted on any
 * thread.
 */
package com.facebook.database.threadchecker;

/** Allows every thread. */
public class DbThreadCheckerAllowAnyThread implements DbThreadChecker {
  private static final DbThreadCheckerAllowAnyThread INSTANCE = new DbThreadCheckerAllowAnyThread();

  public static DbThreadCheckerAllowAnyThread getInstance() {
    return INSTANCE;
  }

  @Override
  public void checkThread() {
  }
}
