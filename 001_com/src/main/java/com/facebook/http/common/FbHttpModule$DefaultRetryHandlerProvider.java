/*
 * Supplies a new Apache DefaultHttpRequestRetryHandler on each get().
 */
package com.facebook.http.common;

import android.annotation.SuppressLint;

import com.facebook.inject.AbstractProvider;

import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;

@SuppressLint("ExplicitSimpleProvider")
class FbHttpModule$DefaultRetryHandlerProvider
  extends AbstractProvider {
  @Override
  public final Object get() {
    return createRetryHandler();
  }

  private static HttpRequestRetryHandler createRetryHandler() {
    // The no-argument handler allows up to three retries and does not retry a request once it has
    // been fully sent.
    return new DefaultHttpRequestRetryHandler();
  }

  FbHttpModule$DefaultRetryHandlerProvider() {
  }
}
