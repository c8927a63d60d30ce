/*
 * Forwards a selected Event's target video id to the action handler's handleVideoId.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.datalib.legacy.model.Event;

final class EventVideoIdListener implements ItemCallback {
  final ActionHandler sink;

  EventVideoIdListener(ActionHandler sink) {
    this.sink = sink;
  }

  @Override
  public final void onSelected(Object selected) {
    Event event = (Event) selected;
    this.sink.handleVideoId(event.targetVideo.id);
  }
}
