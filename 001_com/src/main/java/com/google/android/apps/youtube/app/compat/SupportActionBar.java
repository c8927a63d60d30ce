package com.google.android.apps.youtube.app.compat;

import android.app.ActionBar;

/** The activity's action bar; without one (a theme with no action bar) the calls do nothing. */
public class SupportActionBar {

  private final ActionBar actionBar;

  public SupportActionBar(ActionBar actionBar) {
    this.actionBar = actionBar;
  }

  public void setHomeButtonEnabled(boolean enabled) {
    if (actionBar != null) {
      actionBar.setHomeButtonEnabled(enabled);
    }
  }

  public void setTitle(CharSequence title) {
    if (actionBar != null) {
      actionBar.setTitle(title);
    }
  }
}
