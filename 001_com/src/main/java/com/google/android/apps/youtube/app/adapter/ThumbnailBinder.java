package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.youtube.R;

/**
 * Shows a user's avatar in a row's profile thumbnail: the user profile at the item's Uri is
 * fetched first, then its thumbnail through the image client.
 */
public abstract class ThumbnailBinder extends BaseThumbnailFactory {
  final GDataClient gdataClient;
  final UriPingClient imageClient;

  public ThumbnailBinder(Context context, GDataClient gdataClient, UriPingClient imageClient) {
    super(context, R.id.profile_thumbnail);
    this.gdataClient = Preconditions.checkNotNull(gdataClient);
    this.imageClient = Preconditions.checkNotNull(imageClient);
  }

  /** The Uri of the user profile whose avatar the item shows. */
  protected abstract Uri getUri(Object item);

  @Override
  protected void loadThumbnail(Object item, View view, Callback callback) {
    gdataClient.requestUserProfile(getUri(item), new ProfileThumbnailCallback(this, callback));
  }
}
