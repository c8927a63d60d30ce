package com.google.android.apps.youtube.app;

import android.content.Context;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.AdsConfig;
import com.google.android.apps.youtube.core.utils.PackageUtil;

/**
 * The app's feature switches, read from the debug flags (set through the set_flag broadcast)
 * with the defaults of a release build: no ads, no statistics, no uploads source.
 */
public final class FeatureFlags implements AdsConfig {
  private final Context context;
  private final DebugFlagStore flags;

  public FeatureFlags(Context context, DebugFlagStore flags) {
    this.context = Preconditions.checkNotNull(context);
    this.flags = Preconditions.checkNotNull(flags);
  }

  private boolean isOn(String flag) {
    return Boolean.parseBoolean(flags.getFlag(flag, "false"));
  }

  public boolean isDebugEnabled() {
    return PackageUtil.isDebugBuild(context) || isOn("debug");
  }

  public boolean isAdsEnabled() {
    return isOn("ads_enabled");
  }

  public boolean isStatsEnabled() {
    return isOn("stats_enabled");
  }

  public boolean hasAccountUploads() {
    return isOn("account_uploads");
  }

  public boolean hasUploadsSource() {
    return isOn("uploads_source");
  }

  /** The playback quality the GData client asks streams for ("auto" unless a flag says). */
  public String getPlaybackSettings() {
    return flags.getFlag("playback_quality", "auto");
  }

  private int number(String flag, int defaultValue) {
    try {
      return Integer.parseInt(flags.getFlag(flag, String.valueOf(defaultValue)));
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  /** Offline ads: no frequency cap and no inactivity rule unless the flags set them. */
  @Override
  public int getFrequencyCapWindowSeconds() {
    return number("ads_frequency_cap_window_seconds", 0);
  }

  @Override
  public int getDefaultFrequencyCap() {
    return number("ads_default_frequency_cap", -1);
  }

  @Override
  public int getSkippableInactiveSeconds() {
    return number("ads_skippable_inactive_seconds", 0);
  }

  @Override
  public int getSkippableInactiveWindowSeconds() {
    return number("ads_skippable_inactive_window_seconds", 0);
  }

  @Override
  public int getNonSkippableInactiveWindowSeconds() {
    return number("ads_non_skippable_inactive_window_seconds", 0);
  }

  public String getDeviceId() {
    return flags.getFlag("device_id", "");
  }

  public String getVersionName() {
    return PackageUtil.getVersionName(context);
  }

  public String getAppName() {
    return context.getPackageName();
  }
}
