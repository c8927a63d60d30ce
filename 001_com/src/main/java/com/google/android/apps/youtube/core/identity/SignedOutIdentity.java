package com.google.android.apps.youtube.core.identity;

import android.accounts.Account;
import android.net.Uri;

/**
 * Stand-in for the sign-in service (not rebuilt): no account is ever signed in, so there is no
 * token to drop and request addresses stay as they are.
 */
public final class SignedOutIdentity implements AccountProvider, AuthTokenStore, AuthUriResolver {

  @Override
  public boolean isSignedIn() {
    return false;
  }

  @Override
  public Account getAccount() {
    return null;
  }

  @Override
  public void invalidateToken() {
  }

  @Override
  public Uri resolve(Uri uri) {
    return uri;
  }
}
