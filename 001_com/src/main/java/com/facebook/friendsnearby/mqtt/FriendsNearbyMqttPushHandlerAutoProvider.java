/*
 * Gives the injector a new push handler on each get. The handler needs nothing injected.
 */
package com.facebook.friendsnearby.mqtt;

import com.facebook.inject.AbstractProvider;

public final class FriendsNearbyMqttPushHandlerAutoProvider extends AbstractProvider<FriendsNearbyMqttPushHandler> {
  @Override
  public final FriendsNearbyMqttPushHandler get() {
    return new FriendsNearbyMqttPushHandler();
  }
}
