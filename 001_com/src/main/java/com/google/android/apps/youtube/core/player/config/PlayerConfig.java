package com.google.android.apps.youtube.core.player.config;

import com.google.android.apps.youtube.app.FeatureFlags;
import com.google.android.apps.youtube.common.fromguava.Preconditions;

/** The player's settings, read from the app's feature flags. */
public final class PlayerConfig {
  private final FeatureFlags featureFlags;

  public PlayerConfig(FeatureFlags featureFlags) {
    this.featureFlags = Preconditions.checkNotNull(featureFlags);
  }
}
