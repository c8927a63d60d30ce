package com.google.android.apps.youtube.core.async;

import com.google.android.apps.youtube.datalib.http.RequestInterceptor;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * Stand-in for device authorization of GData requests (a sign-in service, not rebuilt): the device
 * is never registered, so requests go out without a device signature.
 */
public final class DeviceAuthorizerForV2Apis implements RequestInterceptor {

  @Override
  public void intercept(HttpUriRequest request) {
  }
}
