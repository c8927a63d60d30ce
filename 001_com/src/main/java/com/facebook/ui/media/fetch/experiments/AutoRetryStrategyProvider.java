package com.facebook.ui.media.fetch.experiments;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/**
 * How often an image view fetches a failed image again by itself, as the experiment sets it.
 */
@Singleton
public class AutoRetryStrategyProvider {
  private static final AutoRetryStrategyProvider INSTANCE = new AutoRetryStrategyProvider();

  private volatile int maxAutoRetries;

  public static AutoRetryStrategyProvider getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  public int getMaxAutoRetries() {
    return maxAutoRetries;
  }

  public void setMaxAutoRetries(int maxAutoRetries) {
    this.maxAutoRetries = maxAutoRetries;
  }
}
