/*
 * Injector provider that builds a new CacheModuleGatekeeperSetProvider on every get call, with
 * nothing cached between calls.
 */
package com.facebook.cache;

import com.facebook.inject.AbstractProvider;

public final class CacheModuleGatekeeperSetProviderAutoProvider
    extends AbstractProvider {

  @Override
  public final Object get() {
    return createProvider();
  }

  private static CacheModuleGatekeeperSetProvider createProvider() {
    return new CacheModuleGatekeeperSetProvider();
  }
}
