package com.google.android.apps.youtube.app.remote;

import com.google.android.ytremote.model.CloudScreen;

/**
 * Hands a found screen to its handler on the handler's thread.
 */
final class ScreenFoundTask implements Runnable {
  final ScreenFoundCallback parent;
  final YouTubeTvScreen screen;
  final CloudScreen cloudScreen;

  ScreenFoundTask(ScreenFoundCallback parent, YouTubeTvScreen screen, CloudScreen cloudScreen) {
    this.parent = parent;
    this.screen = screen;
    this.cloudScreen = cloudScreen;
  }

  @Override public void run() {
    parent.controller.onScreenFound(screen);
  }
}
