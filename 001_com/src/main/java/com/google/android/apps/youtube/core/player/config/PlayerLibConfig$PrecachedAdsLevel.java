package com.google.android.apps.youtube.core.player.config;

/** How far ads are loaded ahead: not at all, or simulated (a pre-roll kept until it expires). */
public enum PlayerLibConfig$PrecachedAdsLevel {
  NONE, SIMULATE_AD_LOAD
}
