package com.facebook.friendsnearby.ui;

import com.facebook.inject.AbstractComponentProvider;

/** A FriendsNearbyMapFragment takes nothing from the injector. */
public final class FriendsNearbyMapFragmentAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object object) {
  }
}
