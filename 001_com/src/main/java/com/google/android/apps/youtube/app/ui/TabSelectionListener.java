package com.google.android.apps.youtube.app.ui;

/** Told the position of the tab the user selected. */
public interface TabSelectionListener {
  void onTabSelected(int position);
}
