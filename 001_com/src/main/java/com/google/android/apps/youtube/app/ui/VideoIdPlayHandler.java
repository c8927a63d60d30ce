/*
 * Menu callback that casts the selection to a FeedItemModel and passes its id, with the playlist
 * the shared PlaylistSource returns at selection time, to the ActionHandler.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.datalib.innertube.model.FeedItemModel;

final class VideoIdPlayHandler implements ItemCallback {

  final ActionHandler handler;
  final PlaylistSource source;

  VideoIdPlayHandler(ActionHandler actionHandler, PlaylistSource playlistSource) {
    handler = actionHandler;
    source = playlistSource;
  }

  @Override
  public void onSelected(Object itemData) {
    FeedItemModel item = (FeedItemModel) itemData;
    handler.handleVideoIdInPlaylist(item.getId(), source.getPlaylist());
  }

}
