/*
 * Menu callback that casts the selected item to an AdModel and passes its ad id on its own to the
 * ActionHandler.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.datalib.innertube.model.AdModel;

final class ListIdHandler implements ItemCallback {

  final ActionHandler handler;

  ListIdHandler(ActionHandler actionHandler) {
    handler = actionHandler;
  }

  @Override
  public void onSelected(Object itemData) {
    AdModel item = (AdModel) itemData;
    handler.handleVideoId(item.getAdId());
  }

}
