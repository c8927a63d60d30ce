package com.facebook.abtest.qe.cache;

import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.common.init.INeedInit;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferences$OnSharedPreferenceChangeListener;
import com.facebook.prefs.shared.PrefKey;

import java.util.concurrent.Executor;

/**
 * Keeps the memory cache on the logged-in user: when another user logs in (or the user logs
 * out) the cache is loaded again for the new viewer.
 */
public class QuickExperimentMemoryCacheObserverManager implements INeedInit {
  private final FbSharedPreferences prefs;
  private final QuickExperimentMemoryCache cache;
  private final Executor executor;
  private final FbSharedPreferences$OnSharedPreferenceChangeListener listener =
      new FbSharedPreferences$OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(FbSharedPreferences prefs, PrefKey key) {
          executor.execute(cache::reload);
        }
      };

  /** The store is read on the executor, never on the thread that changed the user. */
  public QuickExperimentMemoryCacheObserverManager(FbSharedPreferences prefs,
      QuickExperimentMemoryCache cache, Executor executor) {
    this.prefs = prefs;
    this.cache = cache;
    this.executor = executor;
  }

  @Override
  public void initialize() {
    prefs.registerOnSharedPreferenceChangeListener(AuthPrefKeys.USER_ID, listener);
  }
}
