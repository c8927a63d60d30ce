package com.facebook.database.threadchecker;

/** Says on which threads a database may be used; a supplier asks it before handing one out. */
public interface DbThreadChecker {
  /** Throws when the calling thread may not use the database. */
  void checkThread();
}
