package com.facebook.friendsnearby.ui;

import com.facebook.inject.AbstractComponentProvider;

/** A FriendsNearbyRowView takes nothing from the injector. */
public final class FriendsNearbyRowViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object object) {
  }
}
