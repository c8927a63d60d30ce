/*
 * On initialize, checks two experiments in the experiment memory cache. For each one the user is
 * in, it reads that experiment's config from the controller and pushes it into a provider: the
 * retry policy config into its config provider, and the maximum number of automatic retries into
 * the shared AutoRetryStrategyProvider. Where the user is not in an experiment, that provider
 * keeps whatever value it already held.
 */
package com.facebook.ui.media.fetch.experiments;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.cache.QuickExperimentMemoryCache;
import com.facebook.common.init.INeedInit;
import com.facebook.http.common.retry.policy.ImageFetchRetryPolicyConfig;

/**
 * Once the UI has loaded, applies the image-fetch experiments the viewer is in: the retry policy
 * (kept by its config provider in the preferences) and the image views' own retries.
 */
public class ImageFetchQEConfigurationManager implements INeedInit {
  static final String RETRY_POLICY_EXPERIMENT = "fbandroid_image_fetch_retry_policy";
  static final String AUTO_RETRY_EXPERIMENT = "fbandroid_urlimage_auto_retry";

  private final ImageFetchRetryPolicyConfigProvider retryPolicyConfigProvider;
  private final ImageFetchRetryPolicyExperiment retryPolicyExperiment;
  private final AutoRetryStrategyProvider autoRetryStrategyProvider;
  private final UrlImageAutoRetryExperiment autoRetryExperiment;
  private final QuickExperimentController controller;
  private final QuickExperimentMemoryCache memoryCache;

  public ImageFetchQEConfigurationManager(
      ImageFetchRetryPolicyConfigProvider retryPolicyConfigProvider,
      ImageFetchRetryPolicyExperiment retryPolicyExperiment,
      AutoRetryStrategyProvider autoRetryStrategyProvider,
      UrlImageAutoRetryExperiment autoRetryExperiment,
      QuickExperimentController controller,
      QuickExperimentMemoryCache memoryCache) {
    this.retryPolicyConfigProvider = retryPolicyConfigProvider;
    this.retryPolicyExperiment = retryPolicyExperiment;
    this.autoRetryStrategyProvider = autoRetryStrategyProvider;
    this.autoRetryExperiment = autoRetryExperiment;
    this.controller = controller;
    this.memoryCache = memoryCache;
  }

  @Override
  public void initialize() {
    if (memoryCache.getExperimentInfo(RETRY_POLICY_EXPERIMENT).isInExperiment()) {
      // The cast relies on the controller returning an ImageFetchRetryPolicyConfig for this
      // experiment; any other type throws ClassCastException here.
      retryPolicyConfigProvider.setConfig(
          (ImageFetchRetryPolicyConfig) controller.getConfig(retryPolicyExperiment));
    }
    if (memoryCache.getExperimentInfo(AUTO_RETRY_EXPERIMENT).isInExperiment()) {
      // AutoRetryStrategyProvider hands out one shared instance with a volatile field, so every
      // holder, on any thread, sees this value once it is set.
      autoRetryStrategyProvider.setMaxAutoRetries(controller.getConfig(autoRetryExperiment));
    }
  }
}
