package com.facebook.common.manifest;

/** The running build of the app: its version, and when it was built. */
public class AppBuildInfo {
  public final String versionName;
  public final int versionCode;
  /** Milliseconds since the epoch. */
  public final long buildTime;
  /** The build's id; empty where the build names none. */
  public final String buildId;

  public AppBuildInfo(String versionName, int versionCode, long buildTime) {
    this(versionName, versionCode, buildTime, "");
  }

  public AppBuildInfo(String versionName, int versionCode, long buildTime, String buildId) {
    this.versionName = versionName;
    this.versionCode = versionCode;
    this.buildTime = buildTime;
    this.buildId = buildId;
  }
}
