/*
 * Contributes a one-element set of gatekeeper names, tagging_enable_fof_android, for the
 * gatekeeper system to collect. It holds no state.
 */
package com.facebook.tagging.config;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

public class TaggingGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public TaggingGatekeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of(
        "tagging_enable_fof_android"
        );
  }
}
