/*
 * Holds a media cache's settings through chained setters that each return this. Only the name, the
 * enabled flag and the quality cache size can be read back; MediaCache uses them for its tracker
 * and counter names (a name of "images" gives "images_memory_hit"), to switch the disk tier on or
 * off, and as its memory capacity.
 */
package com.facebook.ui.media.cache;

import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Provider;

/**
 * A media cache's name and sizes.
 */
public class MediaCacheParams {
  private String name;
  private String shortName;
  /**
   * Defaults to false, so the disk tier stays off until setEnabled(true) is called.
   */
  private boolean enabled;
  /**
   * Defaults to 0, which MediaCache raises to a capacity of 1.
   */
  private int qualityCacheSize;
  private int speedCacheSize;
  private int inMemoryRebuildThresholdPercent;
  private int trimThresholdPercent;
  private FbSharedPreferences sharedPreferences;
  private Provider<Integer> memorySizeThresholdProvider;

  public MediaCacheParams setName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public MediaCacheParams setShortName(String shortName) {
    this.shortName = shortName;
    return this;
  }

  public MediaCacheParams setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public MediaCacheParams setQualityCacheSize(int qualityCacheSize) {
    this.qualityCacheSize = qualityCacheSize;
    return this;
  }

  public int getQualityCacheSize() {
    return qualityCacheSize;
  }

  public MediaCacheParams setSpeedCacheSize(int speedCacheSize) {
    this.speedCacheSize = speedCacheSize;
    return this;
  }

  public MediaCacheParams setInMemoryRebuildThresholdPercent(int percent) {
    this.inMemoryRebuildThresholdPercent = percent;
    return this;
  }

  public MediaCacheParams setTrimThresholdPercent(int percent) {
    this.trimThresholdPercent = percent;
    return this;
  }

  public MediaCacheParams setSharedPreferences(FbSharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
    return this;
  }

  public MediaCacheParams setMemorySizeThresholdProvider(Provider<Integer> provider) {
    this.memorySizeThresholdProvider = provider;
    return this;
  }
}
