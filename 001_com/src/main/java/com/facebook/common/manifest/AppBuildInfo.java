package com.facebook.common.manifest;

/** The running build of the app: its version, and when it was built. */
public class AppBuildInfo {
  public final String versionName;
  public final int versionCode;
  /** Milliseconds since the epoch. */
  public final long buildTime;

  public AppBuildInfo(String versionName, int versionCode, long buildTime) {
    this.versionName = versionName;
    this.versionCode = versionCode;
    this.buildTime = buildTime;
  }
}
