/*
 * Reports the two gatekeeper names the megaphone feature depends on, returned by getGatekeepers as
 * an immutable set.
 */
package com.facebook.megaphone.feature;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

public class MegaphoneGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public MegaphoneGatekeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of(
        "ansible_finish_setup_megaphone",
        "ansible_upsell_keyguard_check");
  }
}
