/*
 * Menu callback that casts the selected item to a feed Response and passes its title as the id,
 * plus the PlaylistSource's current playlist, to the ActionHandler.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.feed.Response;

final class FeedItemPlayHandler implements ItemCallback {

  final ActionHandler handler;
  final PlaylistSource source;

  FeedItemPlayHandler(ActionHandler actionHandler, PlaylistSource playlistSource) {
    handler = actionHandler;
    source = playlistSource;
  }

  @Override
  public void onSelected(Object item) {
    Response response = (Response) item;
    handler.handleVideoIdInPlaylist(response.getTitle(), source.getPlaylist());
  }

}
