package com.google.android.apps.youtube.app.uilib;

/** Handles a click on a presented item (navigates to it). */
public interface UiLibCallback {

  void onItemClick(Object item);
}
