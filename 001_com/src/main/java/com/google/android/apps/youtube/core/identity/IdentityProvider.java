package com.google.android.apps.youtube.core.identity;

import org.apache.http.client.methods.HttpUriRequest;

/** An identity that requests are made as: it adds its credentials to a request. */
public interface IdentityProvider {

  void authorize(HttpUriRequest request);
}
