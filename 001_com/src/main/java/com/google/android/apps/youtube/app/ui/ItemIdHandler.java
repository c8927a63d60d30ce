/*
 * Menu callback that casts the selected item to a ChannelModel and passes its channel's id to the
 * ActionHandler, without any playlist.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.datalib.innertube.model.ChannelModel;

final class ItemIdHandler implements ItemCallback {

  final ActionHandler handler;

  ItemIdHandler(ActionHandler actionHandler) {
    handler = actionHandler;
  }

  @Override
  public void onSelected(Object itemData) {
    ChannelModel item = (ChannelModel) itemData;
    handler.handleVideoId(item.getChannel().getId());
  }

}
