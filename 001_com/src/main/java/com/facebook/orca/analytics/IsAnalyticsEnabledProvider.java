/*
 * Answers, as a TriState, whether messaging analytics are on, read from the gatekeeper's stored
 * shared preference. It returns UNSET when the answer is not known yet: the preferences are not
 * initialized, or no value is stored for the gatekeeper.
 */
package com.facebook.orca.analytics;

import com.facebook.common.util.TriState;
import com.facebook.gk.GkPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;

import javax.inject.Inject;
import javax.inject.Provider;

/** Whether messaging analytics are logged: the "messenger_analytics_android" gatekeeper. */
public class IsAnalyticsEnabledProvider implements Provider<TriState> {
  private static final PrefKey KEY = GkPrefKeys.forGatekeeper("messenger_analytics_android");

  private final FbSharedPreferences preferences;

  @Inject
  public IsAnalyticsEnabledProvider(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public TriState get() {
    if (!preferences.isInitialized() || !preferences.contains(KEY)) {
      return TriState.UNSET;
    }
    // The false default is not reached, because the key was just found present.
    return TriState.valueOf(preferences.getBoolean(KEY, false));
  }
}
