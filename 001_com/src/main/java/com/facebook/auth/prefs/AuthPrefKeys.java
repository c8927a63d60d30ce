package com.facebook.auth.prefs;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** Where the logged-in user's credentials are kept. */
public class AuthPrefKeys {
  public static final PrefKey AUTH = (PrefKey) SharedPrefKeys.ROOT.extend("auth/");
  public static final PrefKey USER_ID = (PrefKey) AUTH.extend("user_id");
  public static final PrefKey TOKEN = (PrefKey) AUTH.extend("token");
  public static final PrefKey TOKEN_EXPIRES = (PrefKey) AUTH.extend("token_expires");
  public static final PrefKey SECRET = (PrefKey) AUTH.extend("secret");
  public static final PrefKey USER_NAME = (PrefKey) AUTH.extend("user_name");
  public static final PrefKey DISPLAY_NAME = (PrefKey) AUTH.extend("display_name");
  public static final PrefKey AVATAR_URL = (PrefKey) AUTH.extend("avatar_url");
  public static final PrefKey LOGGING_OUT = (PrefKey) AUTH.extend("logging_out");
}
