/*
 * Receives a found CloudScreen and wraps it as a YouTubeTvScreen. It then posts a ScreenFoundTask
 * carrying both to the ScreenHandler, so the follow-up work runs through that handler. Errors are
 * dropped with no action.
 */
package com.google.android.apps.youtube.app.remote;

import android.content.Context;

import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.ytremote.model.CloudScreen;

final class ScreenFoundCallback implements Callback {
  final Context context;
  final ScreenHandler controller;

  ScreenFoundCallback(ScreenHandler controller, Context context) {
    this.controller = controller;
    this.context = context;
  }

  @Override
  public void onError(Object request, Exception exception) {
  }

  @Override
  public void onSuccess(Object request, Object response) {
    CloudScreen cloudScreen = (CloudScreen) response;
    YouTubeTvScreen screen = new YouTubeTvScreen(cloudScreen);
    controller.post(new ScreenFoundTask(this, screen, cloudScreen));
  }
}
