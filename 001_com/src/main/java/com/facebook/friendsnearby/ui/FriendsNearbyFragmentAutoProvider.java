/*
 * Fills a FriendsNearbyFragment's dependencies. The fragment triggers this from its own onCreate
 * by passing itself in.
 */
package com.facebook.friendsnearby.ui;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.inject.AbstractComponentProvider;
import com.facebook.location.LocationCache;

/** Injects a FriendsNearbyFragment. */
public final class FriendsNearbyFragmentAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object object) {
    ((FriendsNearbyFragment) object).inject(
        (BlueServiceOperationFactory) getInstance(BlueServiceOperationFactory.class),
        (LocationCache) getInstance(LocationCache.class));
  }
}
