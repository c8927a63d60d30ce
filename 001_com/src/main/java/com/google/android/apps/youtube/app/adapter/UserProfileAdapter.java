/*
 * Loads a user profile's thumbnail for the view given by layoutId. A profile with no thumbnail uri
 * answers the callback at once with a null uri and image, so the row still gets a response without
 * any request.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.view.View;

import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.identity.UserProfile;

final class UserProfileAdapter extends BaseThumbnailFactory {

  final UriPingClient imageLoader;

  UserProfileAdapter(Context context, int layoutId, UriPingClient imageLoader) {
    super(context, layoutId);
    this.imageLoader = imageLoader;
  }

  @Override
  protected void loadThumbnail(Object data, View view, Callback callback) {
    UserProfile userProfile = (UserProfile) data;
    if (userProfile.thumbnailUri != null) {
      imageLoader.pingImpression(userProfile.thumbnailUri, callback);
    } else {
      callback.onResponse(null, null);
    }
  }
}
