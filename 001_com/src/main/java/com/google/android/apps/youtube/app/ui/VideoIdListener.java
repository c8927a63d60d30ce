/*
 * Forwards a selected Video's id to the action handler's handleVideoId.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class VideoIdListener implements ItemCallback {
  final ActionHandler sink;

  VideoIdListener(ActionHandler sink) {
    this.sink = sink;
  }

  @Override
  public final void onSelected(Object selected) {
    Video video = (Video) selected;
    this.sink.handleVideoId(video.id);
  }
}
