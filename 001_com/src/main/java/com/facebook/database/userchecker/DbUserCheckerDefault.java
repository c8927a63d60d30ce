package com.facebook.database.userchecker;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;

/** A user's database opens only while a user is logged in. */
public class DbUserCheckerDefault implements DbUserChecker {
  private final LoggedInUserAuthDataStore authDataStore;

  public DbUserCheckerDefault(LoggedInUserAuthDataStore authDataStore) {
    this.authDataStore = authDataStore;
  }

  public static DbUserCheckerDefault getInstance(InjectorLike injector) {
    return new DbUserCheckerDefault(
        new LoggedInUserAuthDataStore(injector.getInstance(FbSharedPreferences.class)));
  }

  @Override
  public void checkUser() {
    if (!authDataStore.isLoggedIn()) {
      throw new IllegalStateException("No logged-in user for this database");
    }
  }
}
