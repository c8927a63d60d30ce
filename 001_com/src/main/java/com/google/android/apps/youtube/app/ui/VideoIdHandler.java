/*
 * Menu callback that casts the selection to a FeedItemModel and passes its id alone to the
 * ActionHandler; createUserMenu adds it.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.datalib.innertube.model.FeedItemModel;

final class VideoIdHandler implements ItemCallback {

  final ActionHandler handler;

  VideoIdHandler(ActionHandler actionHandler) {
    handler = actionHandler;
  }

  @Override
  public void onSelected(Object itemData) {
    FeedItemModel item = (FeedItemModel) itemData;
    handler.handleVideoId(item.getId());
  }

}
