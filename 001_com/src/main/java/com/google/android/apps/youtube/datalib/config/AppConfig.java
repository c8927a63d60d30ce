package com.google.android.apps.youtube.datalib.config;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/** The app's configuration as its request makers read it: the data library's settings. */
public final class AppConfig {
  private final Config config;

  public AppConfig(Config config) {
    this.config = Preconditions.checkNotNull(config);
  }

  public Config getConfig() {
    return config;
  }

  /** Whether the watch page shows an ad banner: ads are not rebuilt, so it never does. */
  public boolean isAdBannerEnabled() {
    return false;
  }
}
