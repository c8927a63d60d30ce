/*
 * Builds a new ImageFetchQEConfigurationManager on each get() call, passing itself as the injector
 * to obtain six collaborators: the retry config provider, both experiments, the auto-retry
 * strategy provider, the experiment controller and the in-memory experiment cache.
 */
package com.facebook.ui.media.fetch.experiments;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.cache.QuickExperimentMemoryCacheImpl;
import com.facebook.inject.AbstractProvider;

/**
 * Provides instances of {@link ImageFetchQEConfigurationManager}.
 */
public final class ImageFetchQEConfigurationManagerAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return createConfigurationManager();
  }

  private ImageFetchQEConfigurationManager createConfigurationManager() {
      // Argument order must match the manager's constructor; the controller is looked up by class
      // and cast.
      return new ImageFetchQEConfigurationManager(ImageFetchRetryPolicyConfigProvider.getInstance(this), ImageFetchRetryPolicyExperiment.getInstance(this), AutoRetryStrategyProvider.getInstance(this), UrlImageAutoRetryExperiment.getInstance(this), (QuickExperimentController) getInstance(QuickExperimentController.class), QuickExperimentMemoryCacheImpl.getInstance(this));
  }
}
