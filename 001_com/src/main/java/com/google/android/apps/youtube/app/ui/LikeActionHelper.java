package com.google.android.apps.youtube.app.ui;

import android.net.Uri;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.GDataClient;

/**
 * Gives an item (a playlist) the viewer's rating: a like posts the item's rating; a dislike or a
 * removed like deletes it.
 */
public final class LikeActionHelper {
  private final GDataClient client;
  private final Uri itemUri;
  private final Callback callback;

  public LikeActionHelper(GDataClient client, Uri itemUri, Callback callback) {
    this.client = Preconditions.checkNotNull(client);
    this.itemUri = Preconditions.checkNotNull(itemUri);
    this.callback = Preconditions.checkNotNull(callback);
  }

  public void perform(LikeAction action) {
    if (action == LikeAction.LIKE) {
      client.rateItemByUri(itemUri, callback);
    } else {
      client.deleteItemByUri(itemUri.buildUpon().appendPath("ratings").build(), callback);
    }
  }
}
