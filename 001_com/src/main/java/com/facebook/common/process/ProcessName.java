package com.facebook.common.process;

import android.text.TextUtils;

/**
 * The name of an app process: "com.example.app" is the default process, "com.example.app:remote"
 * the private process "remote", and null a process whose name could not be read.
 */
public class ProcessName {
  private final String fullName;

  public ProcessName(String fullName) {
    this.fullName = fullName;
  }

  public String getFullName() {
    return fullName;
  }

  /** The private part after ':', "" for the default process, null when unknown. */
  public String getName() {
    if (fullName == null) {
      return null;
    }
    int colon = fullName.indexOf(':');
    return colon < 0 ? "" : fullName.substring(colon + 1);
  }

  public boolean isUnknownProcess() {
    return TextUtils.isEmpty(fullName);
  }

  public boolean isDefaultProcess() {
    return !isUnknownProcess() && fullName.indexOf(':') < 0;
  }

  /** The app's background service process, "<package>:service". */
  public boolean isServiceProcess() {
    return "service".equals(getName());
  }

  public boolean isDefault() {
    return isDefaultProcess();
  }

  @Override
  public String toString() {
    return String.valueOf(fullName);
  }
}
