/*
 * Receives the result of loading a video's thumbnail uri. On success it caches that uri under the
 * video id and passes uri and bitmap on. On error it starts the owner-profile fallback through
 * OwnerThumbnailCallback, which has no further fallback.
 */
package com.google.android.apps.youtube.app.adapter;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class VideoThumbnailCallback implements Callback {

  final ThumbnailLoader owner;
  private final Video video;
  private final Callback callback;

  public VideoThumbnailCallback(ThumbnailLoader owner, Video video, Callback callback) {
    this.owner = owner;
    this.video = video;
    this.callback = callback;
  }

  @Override
  public void onError(Object key, Exception exception) {
    // Fall back to the owner's thumbnail.
    owner.videoFetcher.requestItemByUri(video.ownerUri, new OwnerThumbnailCallback(owner,
        video, callback));
  }

  @Override
  public void onResponse(Object key, Object value) {
    Uri uri = (Uri) key;
    Bitmap bitmap = (Bitmap) value;
    owner.uriCache.put(video.id, uri);
    callback.onResponse(uri, bitmap);
  }

}
