package com.google.android.apps.youtube.datalib.config;

/** The highest picture (in lines) streamed over a mobile network and over Wi-Fi. */
public final class StreamConfig {
  public final int maxMobileHeight;
  public final int maxWifiHeight;

  public StreamConfig(int maxMobileHeight, int maxWifiHeight) {
    this.maxMobileHeight = maxMobileHeight;
    this.maxWifiHeight = maxWifiHeight;
  }
}
