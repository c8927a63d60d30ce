/*
 * Handles the owner profile fetched when a video has no usable thumbnail. It caches the owner's
 * thumbnail uri under the video id, so later loads of that video skip the fetch, then loads that
 * uri into the original callback.
 */
package com.google.android.apps.youtube.app.adapter;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.identity.UserProfile;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class OwnerThumbnailCallback implements Callback {

  final ThumbnailLoader owner;
  private final Video video;
  private final Callback callback;

  public OwnerThumbnailCallback(ThumbnailLoader owner, Video video, Callback callback) {
    this.owner = owner;
    this.video = video;
    this.callback = callback;
  }

  @Override
  public void onError(Object key, Exception exception) {
    // Do nothing then!
  }

  @Override
  public void onResponse(Object key, Object value) {
    UserProfile profile = (UserProfile) value;
    owner.uriCache.put(video.id, profile.thumbnailUri);
    owner.imageLoader.pingImpression(profile.thumbnailUri, callback);
  }

}
