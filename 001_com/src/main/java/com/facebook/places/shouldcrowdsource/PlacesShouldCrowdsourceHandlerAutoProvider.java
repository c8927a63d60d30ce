/*
 * Builds the handler by hand for the injector, giving it a SingleMethodRunner provider and the
 * PlacesShouldCrowdsourceMethod instance resolved through this provider.
 */
package com.facebook.places.shouldcrowdsource;

import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;

import javax.inject.Provider;

public final class PlacesShouldCrowdsourceHandlerAutoProvider extends AbstractProvider<PlacesShouldCrowdsourceHandler> {
  @Override
  public final PlacesShouldCrowdsourceHandler get() {
    return createHandler();
  }

  private PlacesShouldCrowdsourceHandler createHandler() {
    // The runner provider is cast to a raw Provider to fit the constructor's generic parameter.
    return new PlacesShouldCrowdsourceHandler((Provider) SingleMethodRunnerImpl.getProvider(this),
        (PlacesShouldCrowdsourceMethod) PlacesShouldCrowdsourceMethod.getInstance(this));
  }
}
