/*
 * Gives the gatekeeper framework the two gatekeeper names the gifts code uses, including the one
 * IsSkipSkuSelectionEnabledProvider reads; it builds the set on each call and keeps no state.
 */
package com.facebook.gifts.lib.gk;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * Lists the gatekeeper names used by the gifts feature.
 */
public class GiftsGateKeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public GiftsGateKeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of(
        "gifts_mobile_skip_sku_selection",
        "android_gifts_native_payments"
    );
  }
}
