package com.facebook.abtest.qe.cache;

import com.facebook.common.init.INeedInit;

/**
 * Loads the experiment store into the memory cache at start.
 */
public class QuickExperimentMemoryCache$QuickExperimentMemoryCacheInitializer implements INeedInit {
  private final QuickExperimentMemoryCache cache;

  public QuickExperimentMemoryCache$QuickExperimentMemoryCacheInitializer(QuickExperimentMemoryCache cache) {
    this.cache = cache;
  }

  @Override
  public void initialize() {
    cache.reload();
  }
}
