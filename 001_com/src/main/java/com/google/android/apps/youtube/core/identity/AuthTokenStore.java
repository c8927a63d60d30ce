package com.google.android.apps.youtube.core.identity;

/** Holds the signed-in account's auth token. */
public interface AuthTokenStore {

  /** Drops the token, so that the next request fetches a fresh one. */
  void invalidateToken();
}
