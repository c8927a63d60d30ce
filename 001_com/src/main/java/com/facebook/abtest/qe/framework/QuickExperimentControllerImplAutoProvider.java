/*
 * Supplies QuickExperimentControllerImpl for injection, building a new controller on every get().
 * Each controller is built from the memory cache instance, the logger instance and the injected
 * set of specification holders.
 */
package com.facebook.abtest.qe.framework;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.abtest.qe.cache.QuickExperimentMemoryCache;
import com.facebook.abtest.qe.cache.QuickExperimentMemoryCacheImpl;
import com.facebook.abtest.qe.log.QuickExperimentLogger;
import com.facebook.inject.AbstractProvider;

public final class QuickExperimentControllerImplAutoProvider extends AbstractProvider {

  @Override
  public final Object get() {
    return new QuickExperimentControllerImpl(
        (QuickExperimentMemoryCache) QuickExperimentMemoryCacheImpl.getInstance(this),
        (QuickExperimentLogger) QuickExperimentLogger.getInstance(this),
        this.getSet(QuickExperimentSpecificationHolder.class));
  }
}
