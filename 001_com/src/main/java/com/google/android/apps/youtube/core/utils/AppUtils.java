package com.google.android.apps.youtube.core.utils;

import android.content.Context;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/** The app's name and versions, as the reports name the client that sends them. */
public final class AppUtils {
  private final Context context;
  private final String appVersion;
  private final String versionName;
  private final String flagsVersionName;
  private final String appName;

  public AppUtils(Context context, String appVersion, String versionName,
      String flagsVersionName, String appName) {
    this.context = Preconditions.checkNotNull(context);
    this.appVersion = appVersion;
    this.versionName = versionName;
    this.flagsVersionName = flagsVersionName;
    this.appName = appName;
  }

  public String getAppName() {
    return appName;
  }

  /** The version a report names: the one the flags set, else the package's. */
  public String getVersionName() {
    return flagsVersionName != null ? flagsVersionName
        : versionName != null ? versionName : appVersion;
  }
}
