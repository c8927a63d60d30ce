package com.google.android.apps.youtube.core.identity;

import android.accounts.Account;
import android.content.SharedPreferences;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/**
 * Stand-in for the sign-in service (not rebuilt): the signed-in account is the one the preference
 * account_name names, none while it is unset; no credentials are ever obtained for it.
 */
public final class PreferenceAccountProvider implements AccountProvider, IdentityManager {
  private final SharedPreferences preferences;

  public PreferenceAccountProvider(SharedPreferences preferences) {
    this.preferences = Preconditions.checkNotNull(preferences);
  }

  @Override
  public boolean isSignedIn() {
    return getAccount() != null;
  }

  @Override
  public String getUsername() {
    return preferences.getString("account_name", null);
  }

  @Override
  public Account getAccount() {
    String name = preferences.getString("account_name", null);
    return name == null ? null : new Account(name, "com.google");
  }
}
