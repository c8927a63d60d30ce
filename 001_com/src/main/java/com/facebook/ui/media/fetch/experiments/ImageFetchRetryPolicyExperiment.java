/*
 * Turns the parameters of the retry-policy quick experiment into an ImageFetchRetryPolicyConfig.
 * One stateless instance is created lazily under the class lock, inside the singleton and context
 * scopes. Each evaluate() call reads five named parameters, substitutes defaults for any that are
 * absent and returns a new config.
 */
package com.facebook.ui.media.fetch.experiments;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.http.common.retry.policy.ImageFetchRetryPolicyConfig;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ImageFetchRetryPolicyExperiment implements QuickExperiment {
  private static ImageFetchRetryPolicyExperiment $instance = null;

  public static ImageFetchRetryPolicyExperiment getInstance(InjectorLike $injector) {
    synchronized (ImageFetchRetryPolicyExperiment.class) {
      if ($instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = $injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            $injector.getScopeAwareInjector();
            $instance = createInstance();
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return $instance;
  }

  @Override
  public final Object evaluate(QuickExperimentParameters parameters) {
    return buildConfig(parameters);
  }

  @Inject
  public ImageFetchRetryPolicyExperiment() {}

  private static ImageFetchRetryPolicyConfig buildConfig(QuickExperimentParameters parameters) {
    // These defaults match ImageFetchRetryPolicyConfigProvider.getConfig(), so a missing parameter
    // gives the same value as an unset preference.
    boolean shouldRetry = parameters.getBoolean("should_retry", false);
    int maxRetries = parameters.getInt("max_retries", 2);
    int backOffMultiplier = parameters.getInt("back_off_multiplier", 2);
    int socketTimeoutMs = parameters.getInt("socket_timeout_ms", 10000);
    int connectionTimeoutMs = parameters.getInt("connection_timeout_ms", 1000);

    // Argument order follows the constructor: retry flag, retry count, multiplier, socket timeout,
    // connection timeout, with both timeouts in milliseconds as the parameter names say.
    return new ImageFetchRetryPolicyConfig(
      shouldRetry,
      maxRetries,
      backOffMultiplier,
      socketTimeoutMs,
      connectionTimeoutMs);
  }

  private static ImageFetchRetryPolicyExperiment createInstance() {
    return new ImageFetchRetryPolicyExperiment();
  }
}
