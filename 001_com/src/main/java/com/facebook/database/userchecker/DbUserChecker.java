package com.facebook.database.userchecker;

/** Checks that a user owns the data when a user database is used. */
public interface DbUserChecker {
  /** Reports a use of the database with no user to own the data. */
  void checkUser();
}
