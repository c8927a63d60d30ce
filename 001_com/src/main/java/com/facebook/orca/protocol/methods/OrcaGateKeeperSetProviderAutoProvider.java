/*
 * Supplies a new OrcaGateKeeperSetProvider on every get call, calling its no-argument constructor
 * directly.
 */
package com.facebook.orca.protocol.methods;

import com.facebook.inject.AbstractProvider;

/** Builds the messaging gatekeeper set. */
public final class OrcaGateKeeperSetProviderAutoProvider extends AbstractProvider<OrcaGateKeeperSetProvider> {
  @Override
  public final OrcaGateKeeperSetProvider get() {
    return new OrcaGateKeeperSetProvider();
  }
}
