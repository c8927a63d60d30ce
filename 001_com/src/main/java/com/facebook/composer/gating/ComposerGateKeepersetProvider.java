package com.facebook.composer.gating;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/** The gatekeepers the composer's module reads. */
public class ComposerGateKeepersetProvider implements GatekeeperSetProvider {
  @Inject
  public ComposerGateKeepersetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // The one ComposerLibModule binds to IsMinutiaeNuxEnabled; keep the two strings identical.
    return ImmutableSet.of("android_composer_minutiae_nux");
  }
}
