/*
 * Preference keys for the logged-in user's credentials and profile, each made by extending one
 * auth/ node under the shared root.
 */
package com.facebook.auth.prefs;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** Where the logged-in user's credentials are kept. */
public class AuthPrefKeys {
  public static final PrefKey AUTH = SharedPrefKeys.ROOT.extend("auth/");
  /**
   * LoggedInUserAuthDataStore counts a user as logged in only when both USER_ID and TOKEN hold a
   * value.
   */
  public static final PrefKey USER_ID = AUTH.extend("user_id");
  public static final PrefKey TOKEN = AUTH.extend("token");
  public static final PrefKey TOKEN_EXPIRES = AUTH.extend("token_expires");
  public static final PrefKey SECRET = AUTH.extend("secret");
  public static final PrefKey USER_NAME = AUTH.extend("user_name");
  public static final PrefKey DISPLAY_NAME = AUTH.extend("display_name");
  public static final PrefKey AVATAR_URL = AUTH.extend("avatar_url");
  public static final PrefKey LOGGING_OUT = AUTH.extend("logging_out");
}
