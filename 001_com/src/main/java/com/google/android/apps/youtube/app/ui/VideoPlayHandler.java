/*
 * Menu callback for createVideoMenu that casts the selection to a gdata Video and passes its id
 * plus the PlaylistSource's current playlist to the ActionHandler.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class VideoPlayHandler implements ItemCallback {

  final ActionHandler handler;
  final PlaylistSource source;

  VideoPlayHandler(ActionHandler actionHandler, PlaylistSource playlistSource) {
    handler = actionHandler;
    source = playlistSource;
  }

  @Override
  public void onSelected(Object itemData) {
    Video video = (Video) itemData;
    handler.handleVideoIdInPlaylist(video.id, source.getPlaylist());
  }

}
