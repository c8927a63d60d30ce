/*
 * Passes a selected feed Response's title string to the action handler's handleVideoId.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.feed.Response;

final class ResultIdListener implements ItemCallback {
  final ActionHandler sink;

  ResultIdListener(ActionHandler sink) {
    this.sink = sink;
  }

  @Override
  public final void onSelected(Object selected) {
    Response response = (Response) selected;
    this.sink.handleVideoId(response.getTitle());
  }
}
