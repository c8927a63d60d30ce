/*
 * Menu callback that reads the selected Event's target video id and hands it, with the playlist
 * the shared PlaylistSource holds at selection time, to the ActionHandler.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.datalib.legacy.model.Event;

final class EventVideoPlayHandler implements ItemCallback {

  final ActionHandler handler;
  final PlaylistSource source;

  EventVideoPlayHandler(ActionHandler actionHandler, PlaylistSource playlistSource) {
    handler = actionHandler;
    source = playlistSource;
  }

  @Override
  public void onSelected(Object itemData) {
    Event event = (Event) itemData;
    handler.handleVideoIdInPlaylist(event.targetVideo.id, source.getPlaylist());
  }

}
