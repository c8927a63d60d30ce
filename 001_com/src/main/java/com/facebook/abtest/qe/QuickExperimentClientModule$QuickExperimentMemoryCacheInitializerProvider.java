package com.facebook.abtest.qe;

import com.facebook.abtest.qe.cache.QuickExperimentMemoryCache;
import com.facebook.abtest.qe.cache.QuickExperimentMemoryCacheImpl;
import com.facebook.inject.AbstractProvider;

/**
 * Hands out the memory cache's own initializer rather than building a new one.
 */
class QuickExperimentClientModule$QuickExperimentMemoryCacheInitializerProvider extends
        AbstractProvider {

    @Override
    public final Object get() {
      // Looks up the memory cache only when the initializer is requested
      return ((QuickExperimentMemoryCache) QuickExperimentMemoryCacheImpl.getInstance(this))
          .getInitializer();
    }
}
