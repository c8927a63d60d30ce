package com.google.android.apps.youtube.core.identity;

/** The signed-in user's identity. */
public interface IdentityManager {

  String getUsername();
}
