package com.facebook.abtest.qe.cache;

import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class QuickExperimentMemoryCacheObserverManagerAutoProvider
    extends AbstractProvider<QuickExperimentMemoryCacheObserverManager> {
  @Override
  public final QuickExperimentMemoryCacheObserverManager get() {
    return new QuickExperimentMemoryCacheObserverManager(getInstance(FbSharedPreferences.class),
        QuickExperimentMemoryCacheImpl.getInstance(this));
  }
}
