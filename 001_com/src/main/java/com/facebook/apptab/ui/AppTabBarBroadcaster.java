package com.facebook.apptab.ui;

import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;

/** Tells the app, by a local broadcast, which tab the tab bar switched to. */
public class AppTabBarBroadcaster {
  public static final String ACTION_TAB_CHANGED = "com.facebook.apptab.ui.ACTION_TAB_CHANGED";
  public static final String EXTRA_TAB = "tab";

  private final FbBroadcastManager broadcastManager;

  public AppTabBarBroadcaster(FbBroadcastManager broadcastManager) {
    this.broadcastManager = broadcastManager;
  }

  public void broadcastTabChanged(String tab) {
    broadcastManager.sendBroadcast(new Intent(ACTION_TAB_CHANGED).putExtra(EXTRA_TAB, tab));
  }
}
