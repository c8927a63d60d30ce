/*
 * Supplies a new MediaCacheModuleGatekeeperSetProvider on each get, taking nothing from the
 * injector.
 */
package com.facebook.ui.media.cache;

import com.facebook.inject.AbstractProvider;

public final class MediaCacheModuleGatekeeperSetProviderAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return new MediaCacheModuleGatekeeperSetProvider();
  }
}
