package com.facebook.ui.statusbar;

import android.content.res.Resources;

/** Facts about the system status bar, read from the app's resources. */
public class StatusBarUtil {
  private final Resources resources;

  public StatusBarUtil(Resources resources) {
    this.resources = resources;
  }
}
