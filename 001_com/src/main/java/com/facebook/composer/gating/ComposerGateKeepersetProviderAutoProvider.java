/*
 * The provided object has no state or dependencies, so each fresh instance reports the same
 * gatekeeper set.
 */
package com.facebook.composer.gating;

import com.facebook.inject.AbstractProvider;

/** Each get() builds a new ComposerGateKeepersetProvider. */
public final class ComposerGateKeepersetProviderAutoProvider extends AbstractProvider<ComposerGateKeepersetProvider> {
  @Override
  public final ComposerGateKeepersetProvider get() {
    return new ComposerGateKeepersetProvider();
  }
}
