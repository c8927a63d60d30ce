package com.google.android.apps.youtube.datalib.config;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/** The app's configuration as its request makers read it: the data library's settings. */
public final class AppConfig {
  public AppConfig(Config config) {
    Preconditions.checkNotNull(config);
  }

  /** Whether the watch page shows an ad banner: ads are not rebuilt, so it never does. */
  public boolean isAdBannerEnabled() {
    return false;
  }
}
