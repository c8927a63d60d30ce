package com.facebook.apptab.state;

import com.facebook.prefs.shared.FbSharedPreferences;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/** The tab bar's configuration, as the preferences hold it (none: the defaults). */
@Singleton
public class TabBarStateManager {
  /** How the tab bar treats its tabs. */
  public static class Configuration {
    public final int hideTabOnSwitchMinSdkVersion;

    public Configuration(int hideTabOnSwitchMinSdkVersion) {
      this.hideTabOnSwitchMinSdkVersion = hideTabOnSwitchMinSdkVersion;
    }
  }

  @Nullable private final FbSharedPreferences prefs;

  @Inject
  public TabBarStateManager(@Nullable FbSharedPreferences prefs) {
    this.prefs = prefs;
  }

  public Configuration getConfiguration() {
    return new Configuration(prefs == null
        ? 0 : prefs.getInt(AppTabPrefKeys.HIDE_TAB_ON_SWITCH_MIN_SDK, 0));
  }
}
