package com.facebook.auth.datastore;

import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.User;

/**
 * The logged-in user, as the sign-in flow keeps it in the app's preferences: a user id and an
 * access token mean a user is logged in.
 */
public class LoggedInUserAuthDataStore {
  private final FbSharedPreferences prefs;

  public LoggedInUserAuthDataStore(FbSharedPreferences prefs) {
    this.prefs = prefs;
  }

  public boolean isLoggedIn() {
    return prefs.getString(AuthPrefKeys.USER_ID, null) != null
        && prefs.getString(AuthPrefKeys.TOKEN, null) != null;
  }

  public boolean isLoggingOut() {
    return prefs.getBoolean(AuthPrefKeys.LOGGING_OUT, false);
  }

  /** The logged-in user, or null. */
  public User getLoggedInUser() {
    if (!isLoggedIn()) {
      return null;
    }
    return new User(prefs.getString(AuthPrefKeys.USER_ID, null),
        prefs.getString(AuthPrefKeys.DISPLAY_NAME, null), 0f);
  }
}
