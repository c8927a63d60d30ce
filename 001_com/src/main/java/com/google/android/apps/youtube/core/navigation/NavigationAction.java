package com.google.android.apps.youtube.core.navigation;

/** What a navigation message resolves to: run, it opens the screen the message points to. */
public interface NavigationAction {
  void run();
}
