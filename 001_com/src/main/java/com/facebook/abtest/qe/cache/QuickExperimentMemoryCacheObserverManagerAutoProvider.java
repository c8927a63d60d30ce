/*
 * Builds a QuickExperimentMemoryCacheObserverManager on each get call, wiring in the shared
 * preferences, the cache that QuickExperimentMemoryCacheImpl.getInstance keeps for this provider's
 * injector, and an ExecutorService as the executor for reloads.
 */
package com.facebook.abtest.qe.cache;

import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.concurrent.ExecutorService;

public final class QuickExperimentMemoryCacheObserverManagerAutoProvider
    extends AbstractProvider<QuickExperimentMemoryCacheObserverManager> {
  @Override
  public final QuickExperimentMemoryCacheObserverManager get() {
    return new QuickExperimentMemoryCacheObserverManager(getInstance(FbSharedPreferences.class),
        QuickExperimentMemoryCacheImpl.getInstance(this), getInstance(ExecutorService.class));
  }
}
