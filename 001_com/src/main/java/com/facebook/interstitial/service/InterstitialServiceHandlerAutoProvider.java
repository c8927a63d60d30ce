/*
 * Builds a new InterstitialServiceHandler on each get(), supplying the runner provider and the
 * fetch method, both looked up through this provider itself.
 */
package com.facebook.interstitial.service;

import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;
import com.facebook.interstitial.api.FetchInterstitialsMethod;

public final class InterstitialServiceHandlerAutoProvider
    extends AbstractProvider<InterstitialServiceHandler> {
  @Override
  public InterstitialServiceHandler get() {
    return new InterstitialServiceHandler(SingleMethodRunnerImpl.getProvider(this),
        FetchInterstitialsMethod.getInstance(this));
  }
}
