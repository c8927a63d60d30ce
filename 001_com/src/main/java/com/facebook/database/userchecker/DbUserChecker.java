package com.facebook.database.userchecker;

/** Says whether a user's database may be opened now. */
public interface DbUserChecker {
  /** Throws when no user is there to own the data. */
  void checkUser();
}
