package com.google.android.apps.youtube.datalib.auth;

import android.content.Context;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * Stand-in for the device authorization service (a sign-in service, not rebuilt): the device is
 * never registered, so requests go out unsigned.
 */
public class RequestSigner implements com.google.android.apps.youtube.datalib.signing.RequestSigner {

  public RequestSigner(Context context) {
    Preconditions.checkNotNull(context);
  }

  @Override
  public void sign(HttpUriRequest request, byte[] body) {
    Preconditions.checkNotNull(request);
  }
}
