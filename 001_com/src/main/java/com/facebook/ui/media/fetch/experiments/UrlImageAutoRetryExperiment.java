package com.facebook.ui.media.fetch.experiments;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;

/**
 * Quick experiment whose parameter is how often a UrlImage fetches a failed image again by
 * itself ("max_retries", none by default).
 */
public class UrlImageAutoRetryExperiment implements QuickExperiment<Integer> {
  private static final UrlImageAutoRetryExperiment INSTANCE = new UrlImageAutoRetryExperiment();

  public static UrlImageAutoRetryExperiment getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  @Override
  public Integer getConfig(QuickExperimentParameters parameters) {
    return parameters.getInt("max_retries", 0);
  }
}
