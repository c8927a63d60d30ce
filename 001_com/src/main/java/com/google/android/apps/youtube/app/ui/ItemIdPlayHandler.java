/*
 * Menu callback that casts the selected item to a ChannelModel and passes its channel's id, with
 * the playlist the PlaylistSource returns at selection time, to the ActionHandler.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.datalib.innertube.model.ChannelModel;

final class ItemIdPlayHandler implements ItemCallback {

  final ActionHandler handler;
  final PlaylistSource source;

  ItemIdPlayHandler(ActionHandler actionHandler, PlaylistSource playlistSource) {
    handler = actionHandler;
    source = playlistSource;
  }

  @Override
  public void onSelected(Object itemData) {
    ChannelModel item = (ChannelModel) itemData;
    handler.handleVideoIdInPlaylist(item.getChannel().getId(), source.getPlaylist());
  }

}
