/*
 * Reports the two gatekeeper names the maps code uses through getGatekeeperNames, as an immutable
 * set built anew on each call, with no other state.
 */
package com.facebook.maps.features;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

public class MapsGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public MapsGatekeeperSetProvider() {}

  @Override
  public final ImmutableSet<String> getGatekeeperNames() {
    // The names MapsModule binds its static-map flags to.
    return ImmutableSet.of(
        "android_static_map_api_v2",
        "android_static_map_using_jpg");
  }
}
