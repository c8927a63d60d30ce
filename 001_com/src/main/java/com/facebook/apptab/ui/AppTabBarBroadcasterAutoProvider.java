/*
 * Builds an AppTabBarBroadcaster for the injector, handing it the FbBroadcastManager that is bound
 * under the LocalBroadcast qualifier.
 */
package com.facebook.apptab.ui;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.inject.AbstractProvider;

public final class AppTabBarBroadcasterAutoProvider extends AbstractProvider<AppTabBarBroadcaster> {
  @Override
  public final AppTabBarBroadcaster get() {
    return new AppTabBarBroadcaster(
        getAnnotatedInstance(FbBroadcastManager.class, LocalBroadcast.class));
  }
}
