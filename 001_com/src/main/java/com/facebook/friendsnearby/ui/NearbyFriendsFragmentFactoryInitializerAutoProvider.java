/*
 * Provides NearbyFriendsFragmentFactoryInitializer to the injector; get builds a new one on every
 * call, since the initializer needs no dependencies.
 */
package com.facebook.friendsnearby.ui;

import com.facebook.inject.AbstractProvider;

public final class NearbyFriendsFragmentFactoryInitializerAutoProvider
    extends AbstractProvider<NearbyFriendsFragmentFactoryInitializer> {
  @Override
  public final NearbyFriendsFragmentFactoryInitializer get() {
    return new NearbyFriendsFragmentFactoryInitializer();
  }
}
