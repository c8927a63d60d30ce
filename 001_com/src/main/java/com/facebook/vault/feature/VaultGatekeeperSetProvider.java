/*
 * Implements GatekeeperSetProvider by returning a set that holds only the gatekeeper name "vault";
 * the injector can build it through its no-argument constructor.
 */
package com.facebook.vault.feature;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

public class VaultGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public VaultGatekeeperSetProvider() {}

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of(
        "vault");
  }
}
