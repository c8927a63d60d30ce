package com.google.android.apps.youtube.core.identity;

import android.app.Activity;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/**
 * Stand-in for the sign-in flow (the sign-in service is not rebuilt): a screen that needs the
 * user's account asks here; with an account signed in it goes on, else the sign-in is canceled,
 * as when the user backs out of it (no account can be signed in here).
 */
public final class UserAuthenticator {
  private final AccountProvider accountProvider;

  public UserAuthenticator(AccountProvider accountProvider) {
    this.accountProvider = Preconditions.checkNotNull(accountProvider);
  }

  public void authenticate(Activity activity, AuthCallback callback) {
    if (accountProvider.isSignedIn()) {
      callback.onAuthenticated();
    } else {
      callback.onAuthCanceled();
    }
  }

  /** Whether an account is signed in; no sign-in is started when none is. */
  public boolean isSignedIn() {
    return accountProvider.isSignedIn();
  }
}
