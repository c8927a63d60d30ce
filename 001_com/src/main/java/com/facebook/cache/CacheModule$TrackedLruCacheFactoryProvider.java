package com.facebook.cache;

import com.facebook.analytics.cache.CacheTracker$Factory;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.memory.MemoryManager;
import com.facebook.inject.AbstractProvider;

/**
 * Provides the {@link TrackedLruCache$Factory} bound in {@link CacheModule}.
 */
class CacheModule$TrackedLruCacheFactoryProvider extends AbstractProvider {
  private CacheModule$TrackedLruCacheFactoryProvider() {
  }

  // Constructor used by CacheModule; the argument is not used.
  CacheModule$TrackedLruCacheFactoryProvider(byte marker) {
    this();
  }

  @Override
  public final Object get() {
    return createFactory();
  }

  /**
   * Builds a new factory on every call. The error reporter is passed as a provider, so it is
   * resolved only when the factory asks for it.
   */
  private TrackedLruCache$Factory createFactory() {
    return new TrackedLruCache$Factory(
        (CacheTracker$Factory) getInstance(CacheTracker$Factory.class),
        getProvider(FbErrorReporter.class),
        MemoryManager.getInstance(this));
  }
}
