package com.google.android.apps.youtube.core.identity;

/**
 * Stand-in for the sign-in flow (a sign-in service, not rebuilt): it asks the user for no account;
 * the account is the one the preferences name (see {@link PreferenceAccountProvider}).
 */
public final class UserAuthenticator {
  private final AccountProvider accountProvider;

  public UserAuthenticator(AccountProvider accountProvider) {
    this.accountProvider = accountProvider;
  }

  /** Whether an account is signed in; no sign-in is started when none is. */
  public boolean isSignedIn() {
    return accountProvider.isSignedIn();
  }
}
