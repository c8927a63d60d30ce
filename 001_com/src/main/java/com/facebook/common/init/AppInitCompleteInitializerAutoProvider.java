/*
 * Injection provider that builds a new AppInitCompleteInitializer on each get call, passing it the
 * AppInitLock fetched with this provider as the injector.
 */
package com.facebook.common.init;

import com.facebook.inject.AbstractProvider;

public final class AppInitCompleteInitializerAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return createInitializer();
  }

  private AppInitCompleteInitializer createInitializer() {
    return new AppInitCompleteInitializer((AppInitLock) AppInitLock.getInstance(this));
  }
}
