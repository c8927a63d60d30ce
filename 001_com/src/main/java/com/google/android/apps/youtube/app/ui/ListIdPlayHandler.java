/*
 * Menu callback that casts the selected item to an AdModel and passes its ad id, together with the
 * PlaylistSource's current playlist, to the ActionHandler.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.datalib.innertube.model.AdModel;

final class ListIdPlayHandler implements ItemCallback {

  final ActionHandler handler;
  final PlaylistSource source;

  ListIdPlayHandler(ActionHandler actionHandler, PlaylistSource playlistSource) {
    handler = actionHandler;
    source = playlistSource;
  }

  @Override
  public void onSelected(Object itemData) {
    AdModel item = (AdModel) itemData;
    handler.handleVideoIdInPlaylist(item.getAdId(), source.getPlaylist());
  }

}
