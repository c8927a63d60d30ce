package com.google.android.apps.youtube.core.identity;

import android.accounts.Account;

/** The account whose identity requests are made with. */
public interface AccountProvider {

  boolean isSignedIn();

  /** The signed-in account, or null. */
  Account getAccount();
}
