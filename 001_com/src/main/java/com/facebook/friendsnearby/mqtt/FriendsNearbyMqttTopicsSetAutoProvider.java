/*
 * Gives the injector a new topics set on each get. The set needs nothing injected.
 */
package com.facebook.friendsnearby.mqtt;

import com.facebook.inject.AbstractProvider;

public final class FriendsNearbyMqttTopicsSetAutoProvider extends AbstractProvider<FriendsNearbyMqttTopicsSet> {
  @Override
  public final FriendsNearbyMqttTopicsSet get() {
    return new FriendsNearbyMqttTopicsSet();
  }
}
