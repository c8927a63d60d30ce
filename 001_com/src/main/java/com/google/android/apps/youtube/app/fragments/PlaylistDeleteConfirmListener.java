/*
 * Context-menu action that removes a Video from the playlist. It disables the menu, then asks the
 * GData client to delete the item by its edit URI, with a PlaylistRemoveVideoCallback reporting
 * back.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.ItemCallback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class PlaylistDeleteConfirmListener implements ItemCallback {

  final PlaylistLoadCallback parent;

  PlaylistDeleteConfirmListener(PlaylistLoadCallback parent) {
    this.parent = parent;
  }

  public void onSelected(Object item) {
    Video video = (Video) item;
    // The menu stays disabled until PlaylistRemoveVideoCallback re-enables it on success or error,
    // which blocks a second removal in the meantime.
    this.parent.fragment.contextMenu.setEnabled(false);
    this.parent.fragment.gdataClient.deleteItemByUri(video.editUri, ImageLoaders.wrap(
        this.parent.fragment.activity, new PlaylistRemoveVideoCallback(
            this.parent.fragment, video)));
  }
}
