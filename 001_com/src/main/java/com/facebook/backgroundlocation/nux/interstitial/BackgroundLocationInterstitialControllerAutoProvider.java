/*
 * Creates the interstitial controller for the injector, resolving each constructor dependency from
 * it.
 */
package com.facebook.backgroundlocation.nux.interstitial;

import com.facebook.backgroundlocation.nux.annotations.IsBackgroundLocationNuxEnabled;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.location.LocationSourcesUtil;

@SuppressWarnings("unchecked")
public final class BackgroundLocationInterstitialControllerAutoProvider extends AbstractProvider<BackgroundLocationInterstitialController> {
  @Override
  public final BackgroundLocationInterstitialController get() {
    // Arguments follow the constructor order: the NUX flag provider qualified by
    // IsBackgroundLocationNuxEnabled, location sources, the default service operation factory, the
    // LocalBroadcast-qualified broadcast manager, and the system clock. The flag is passed as a
    // provider, so the controller reads it on each check.
    return new BackgroundLocationInterstitialController(getAnnotatedProvider(Boolean.class, IsBackgroundLocationNuxEnabled.class), (LocationSourcesUtil) LocationSourcesUtil.getInstance(this), (BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(this), getAnnotatedInstance(FbBroadcastManager.class, LocalBroadcast.class), (Clock) TimeModule$SystemClockProvider.getInstance((InjectorLike) this));
  }
}
