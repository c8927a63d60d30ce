/*
 * Supplies a fresh FriendsNearbyUriIntentBuilder on each get call, built with its no-argument
 * constructor and no injected dependencies.
 */
package com.facebook.friendsnearby;

import com.facebook.inject.AbstractProvider;

public final class FriendsNearbyUriIntentBuilderAutoProvider extends
    AbstractProvider {
  @Override
  public final Object get() {

    return createFriendsNearbyUriIntentBuilder();
  }

  private static FriendsNearbyUriIntentBuilder createFriendsNearbyUriIntentBuilder() {
    return new FriendsNearbyUriIntentBuilder();
  }
}
