package com.google.android.apps.youtube.app.uilib;

/** An action a presented button performs. */
public interface ActionItem {

  void perform();
}
