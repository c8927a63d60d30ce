package com.google.android.apps.youtube.app;

import android.content.Context;

import com.google.android.apps.youtube.core.utils.PackageUtil;

/** The versions of the installed app: its version name and code. */
public final class AppVersions {
  public final String versionName;
  public final int versionCode;

  public AppVersions(Context context) {
    this.versionName = PackageUtil.getVersionName(context);
    this.versionCode = PackageUtil.getVersionCode(context);
  }
}
