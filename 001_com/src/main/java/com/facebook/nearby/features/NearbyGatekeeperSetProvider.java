/*
 * Reports one gatekeeper name, android_show_facepile_in_nearby_places, as the set this provider
 * contributes to gatekeeper collection.
 */
package com.facebook.nearby.features;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

public class NearbyGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public NearbyGatekeeperSetProvider() {}

  @Override
  public final ImmutableSet<String> getGatekeeperNames() {
    return ImmutableSet.of(
        "android_show_facepile_in_nearby_places");
  }
}
