/*
 * Builds a new FriendsNearbyServiceHandler on each get, wiring in a SingleMethodRunnerImpl
 * provider and the three method objects returned by each class's getInstance.
 */
package com.facebook.friendsnearby.server;

import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;

import javax.inject.Provider;

public final class FriendsNearbyServiceHandlerAutoProvider extends
    AbstractProvider {
  @Override
  public final Object get() {

    return createFriendsNearbyServiceHandler();
  }

 private FriendsNearbyServiceHandler createFriendsNearbyServiceHandler() {
    return new FriendsNearbyServiceHandler(
         (Provider) SingleMethodRunnerImpl.getProvider(this),
        (FetchFriendsNearbyMethod) com.facebook.friendsnearby.server.FetchFriendsNearbyMethod.getInstance(this),
        (LocationPingMethod) com.facebook.friendsnearby.server.LocationPingMethod.getInstance(this),
        (LocationPingDeleteMethod) com.facebook.friendsnearby.server.LocationPingDeleteMethod.getInstance());
  }
}
