/*
 * Builds the service handler for the injector, wiring in a SingleMethodRunnerImpl provider and a
 * new instance of each of the three API method classes.
 */
package com.facebook.backgroundlocation.nux.server;

import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BackgroundLocationNuxMethodsServiceHandlerAutoProvider extends AbstractProvider<BackgroundLocationNuxMethodsServiceHandler> {
  @Override
  public final BackgroundLocationNuxMethodsServiceHandler get() {
    // The raw Provider cast adapts the runner provider to the constructor's Provider of
    // SingleMethodRunner parameter.
    return new BackgroundLocationNuxMethodsServiceHandler((Provider) SingleMethodRunnerImpl.getProvider(this), BackgroundLocationFriendsSharingMethod.getInstance(this), BackgroundLocationFetchPrivacyOptionsMethod.getInstance(this), BackgroundLocationFetchCoverPhotoMethod.getInstance(this));
  }
}
