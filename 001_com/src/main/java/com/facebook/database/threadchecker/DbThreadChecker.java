package com.facebook.database.threadchecker;

/** Checks that a database is used from a thread allowed to block. */
public interface DbThreadChecker {
  void checkThread();
}
