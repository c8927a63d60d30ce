/*
 * Supplies a new Apache DefaultRedirectHandler on each get(); its standard rules decide from the
 * response status and Location header whether to redirect, and where.
 */
package com.facebook.http.common;

import android.annotation.SuppressLint;

import com.facebook.inject.AbstractProvider;

import org.apache.http.client.RedirectHandler;
import org.apache.http.impl.client.DefaultRedirectHandler;

@SuppressLint({"ExplicitSimpleProvider", "DeprecatedClass"})
class FbHttpModule$DefaultRedirectHandlerProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return createRedirectHandler();
  }

  private static RedirectHandler createRedirectHandler() {
    return new DefaultRedirectHandler();
  }

  FbHttpModule$DefaultRedirectHandlerProvider() {
  }
}
