package com.google.android.apps.youtube.app.honeycomb;

import com.google.android.apps.youtube.app.WatchWhileActivity;

/** The screens the video app's launcher and its home intent name. */
public final class Shell {

  private Shell() {}

  /** The launcher: the main screen opened on the home page. */
  public static class HomeActivity extends WatchWhileActivity {
  }
}
