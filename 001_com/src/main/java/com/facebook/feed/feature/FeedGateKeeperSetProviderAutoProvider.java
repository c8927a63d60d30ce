/*
 * Builds FeedGateKeeperSetProvider for the injector; each get call constructs a new instance
 * through create.
 */
package com.facebook.feed.feature;

import com.facebook.inject.AbstractProvider;

public final class FeedGateKeeperSetProviderAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return create();
  }

  private static FeedGateKeeperSetProvider create() {
    return new FeedGateKeeperSetProvider();
  }
}
