/*
 * Asks an auth store, built over the shared preferences, whether a user is logged in, and
 * soft-reports any user-database use made without one; the use itself is not stopped.
 */
package com.facebook.database.userchecker;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;

/** Reports a user's database opened while no user is logged in. */
public class DbUserCheckerDefault implements DbUserChecker {
  private final LoggedInUserAuthDataStore authDataStore;
  private final FbErrorReporter errorReporter;

  public DbUserCheckerDefault(LoggedInUserAuthDataStore authDataStore,
      FbErrorReporter errorReporter) {
    this.authDataStore = authDataStore;
    this.errorReporter = errorReporter;
  }

  /**
   * Each call makes a new checker with its own auth store over the injector's shared preferences.
   */
  public static DbUserCheckerDefault getInstance(InjectorLike injector) {
    return new DbUserCheckerDefault(
        new LoggedInUserAuthDataStore(injector.getInstance(FbSharedPreferences.class)),
        injector.getInstance(FbErrorReporter.class));
  }

  @Override
  public void checkUser() {
    if (!authDataStore.isLoggedIn()) {
      errorReporter.softReport("DbUserChecker", "User database used with no logged-in user");
    }
  }
}
