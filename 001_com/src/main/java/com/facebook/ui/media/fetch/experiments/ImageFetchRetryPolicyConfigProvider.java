/*
 * Holds the image-fetch retry settings in a lazily created process-wide singleton backed by shared
 * preferences. getConfig() builds the config from five stored keys the first time the preferences
 * are ready and then keeps it in memory. setConfig() replaces the cached value at once and writes
 * part of it back once the preferences become available. Callers must handle a null result before
 * the preferences are initialized.
 */
package com.facebook.ui.media.fetch.experiments;

import com.facebook.http.common.retry.policy.ImageFetchRetryPolicyConfig;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ImageFetchRetryPolicyConfigProvider {
  private static ImageFetchRetryPolicyConfigProvider $instance = null;

  public static ImageFetchRetryPolicyConfigProvider getInstance(InjectorLike $injector) {
    synchronized (ImageFetchRetryPolicyConfigProvider.class) {
      if ($instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = $injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            // Creation runs under the class lock inside the singleton and context scopes. The
            // finally blocks exit both scopes even if creation throws, and $instance then stays
            // null so the next call tries again.
            $instance = createInstance($injector.getScopeAwareInjector());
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
  private static final PrefKey shouldRetryKey = SharedPrefKeys.ROOT.extend("image_fetch_retry_should_retry");
  static final PrefKey maxRetriesKey = SharedPrefKeys.ROOT.extend("image_fetch_retry_max_retries");
  static final PrefKey backOffMultiplierKey = SharedPrefKeys.ROOT.extend("image_fetch_retry_back_off_multiplier");
  private static final PrefKey socketTimeoutKey = SharedPrefKeys.ROOT.extend("image_fetch_retry_initial_socket_timeout");
  private static final PrefKey connectionTimeoutKey = SharedPrefKeys.ROOT.extend("image_fetch_retry_initial_connection_timeout");

  private ImageFetchRetryPolicyConfig config;
  final FbSharedPreferences prefs;

  @Inject
  public ImageFetchRetryPolicyConfigProvider(FbSharedPreferences prefs) {
    this.prefs = prefs;
  }

  @Nullable
  public final ImageFetchRetryPolicyConfig getConfig() {
    // Returns null without caching until the preferences are initialized; once a config is cached,
    // here or by setConfig, later preference changes are not reread.
    if (config == null && prefs.isInitialized()) {
      // Missing keys fall back to the defaults ImageFetchRetryPolicyExperiment uses: no retry, 2
      // retries, multiplier 2, 10000 socket and 1000 connection timeout.
      config = new ImageFetchRetryPolicyConfig(
        prefs.getBoolean(shouldRetryKey, false),
        prefs.getInt(maxRetriesKey, 2),
        prefs.getInt(backOffMultiplierKey, 2),
        prefs.getInt(socketTimeoutKey, 10000),
        prefs.getInt(connectionTimeoutKey, 1000));
    }
    return config;
  }

  public final void setConfig(ImageFetchRetryPolicyConfig config) {
    // The cache is set before the deferred write, so getConfig() returns this value even while
    // preferences are still loading.
    this.config = config;

    // Only the retry count and the back-off multiplier are persisted.
    prefs.runWhenInitialized(new Runnable() {
        @Override
        public void run() {
          prefs.edit()
            .putInt(maxRetriesKey, config.maxRetries)
            .commit();
          prefs.edit()
            .putInt(backOffMultiplierKey, config.backOffMultiplier)
            .commit();
        }});
  }

  private static ImageFetchRetryPolicyConfigProvider createInstance(InjectorLike $injector) {
    return new ImageFetchRetryPolicyConfigProvider($injector.getInstance(FbSharedPreferences.class));
  }
}
