package com.google.android.apps.youtube.core.identity;

/** Receives the outcome of a sign-in. */
public interface AuthCallback {

  void onAuthenticated();

  void onAuthError(Exception error);

  void onAuthCanceled();
}
