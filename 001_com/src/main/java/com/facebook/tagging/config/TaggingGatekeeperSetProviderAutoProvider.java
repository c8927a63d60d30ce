/*
 * Supplies TaggingGatekeeperSetProvider to the injection framework. Every get call builds a fresh
 * instance through create.
 */
package com.facebook.tagging.config;

import com.facebook.inject.AbstractProvider;

public final class TaggingGatekeeperSetProviderAutoProvider
    extends AbstractProvider<TaggingGatekeeperSetProvider> {
  @Override
  public final TaggingGatekeeperSetProvider get() {
    return create();
  }

  private static TaggingGatekeeperSetProvider create() {
    return new TaggingGatekeeperSetProvider();
  }
}
