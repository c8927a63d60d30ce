package com.google.android.apps.youtube.datalib.config;

import android.net.Uri;

/** Where the data library sends its requests, and whether it logs them. */
public class Config {
  private final Uri apiBaseUri;
  private final String apiPath;
  private final boolean requestLogging;

  public Config(Uri apiBaseUri, String apiPath, boolean requestLogging) {
    this.apiBaseUri = apiBaseUri;
    this.apiPath = apiPath;
    this.requestLogging = requestLogging;
  }

  public Uri getApiBaseUri() {
    return apiBaseUri;
  }

  public String getApiPath() {
    return apiPath;
  }

  public boolean isRequestLoggingEnabled() {
    return requestLogging;
  }

  /** The streams allowed: up to 360 lines over a mobile network, 720 over Wi-Fi. */
  public StreamConfig getStreamConfig() {
    return new StreamConfig(360, 720);
  }
}
