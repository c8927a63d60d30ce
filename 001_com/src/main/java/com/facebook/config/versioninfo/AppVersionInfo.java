package com.facebook.config.versioninfo;

/** The running app's version. */
public interface AppVersionInfo {
  String getVersionName();

  int getVersionCode();
}
