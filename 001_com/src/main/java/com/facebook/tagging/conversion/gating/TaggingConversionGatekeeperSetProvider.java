/*
 * Reports a fixed two-element set of gatekeeper names, one for with-tag conversion and one for the
 * composer tagging badge, to whatever collects GatekeeperSetProvider implementations; the empty
 * @Inject constructor needs no dependencies.
 */
package com.facebook.tagging.conversion.gating;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that ConversionModule reads (with-tag conversion, composer tagging badge).
 */
public class TaggingConversionGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public TaggingConversionGatekeeperSetProvider() {
  }

  /**
   * Final, so no subclass can change the set.
   */
  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of("fbandroid_with_tag_conversion", "fbandroid_composer_tagging_badge");
  }
}
