/*
 * Builds a new TaggingConversionGatekeeperSetProvider on every get call; the class needs no
 * dependencies.
 */
package com.facebook.tagging.conversion.gating;

import com.facebook.inject.AbstractProvider;

public final class TaggingConversionGatekeeperSetProviderAutoProvider
    extends AbstractProvider<TaggingConversionGatekeeperSetProvider> {
  @Override
  public final TaggingConversionGatekeeperSetProvider get() {
    return new TaggingConversionGatekeeperSetProvider();
  }
}
