package com.google.android.apps.youtube.core.async;

import android.content.SharedPreferences;

import com.google.android.apps.youtube.datalib.http.RequestInterceptor;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * Stand-in for GData sign-in (a sign-in service, not rebuilt): no account ever signs in, so GData
 * requests go out without credentials.
 */
public final class GDataAuthenticator implements RequestInterceptor {

  public GDataAuthenticator(SharedPreferences settings) {
  }

  @Override
  public void intercept(HttpUriRequest request) {
  }
}
