package com.facebook.database.threadchecker;

/** Lets a database be used on any thread. */
public class DbThreadCheckerAllowAnyThread implements DbThreadChecker {
  private static final DbThreadCheckerAllowAnyThread INSTANCE = new DbThreadCheckerAllowAnyThread();

  public static DbThreadCheckerAllowAnyThread getInstance() {
    return INSTANCE;
  }

  @Override
  public void checkThread() {
  }
}
