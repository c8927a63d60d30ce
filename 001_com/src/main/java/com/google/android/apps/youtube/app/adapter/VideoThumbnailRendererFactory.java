/*
 * Thumbnail factory for Video items. It supplies a video's four thumbnail URIs to its superclass,
 * decides whether a video's thumbnail is fetched at all, and wraps each renderer from the
 * superclass in a VideoThumbnailViewHolder. Instances come from two static methods, one built on
 * network status and one on a fixed thumbnail size.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

public class VideoThumbnailRendererFactory extends ThumbnailRendererFactory {
  
  public static VideoThumbnailRendererFactory createWithNetwork(Context context,
      UriPingClient pingClient, NetworkStatus networkStatus) {
    // When built through these two methods, exactly one of networkStatus and thumbnailSize is
    // non-null, and each method rejects a null for its own argument.
    Preconditions.checkNotNull(networkStatus);
    return new VideoThumbnailRendererFactory(context, pingClient, networkStatus, null);
  }
  
  public static VideoThumbnailRendererFactory createWithSize(Context context, 
      UriPingClient pingClient, ThumbnailSize thumbnailSize) {
    Preconditions.checkNotNull(thumbnailSize);
    return new VideoThumbnailRendererFactory(context, pingClient, null, thumbnailSize);
  }
  
  protected VideoThumbnailRendererFactory(Context context, UriPingClient pingClient, 
      NetworkStatus networkStatus, ThumbnailSize thumbnailSize) {
    super(context, pingClient, networkStatus, thumbnailSize);
  }
  
  @Override
  protected final Uri getDefaultThumbnailUri(Object item) {
    return ((Video) item).defaultThumbnailUri;
  }
  
  @Override
  protected final Uri getHqThumbnailUri(Object item) {
    return ((Video) item).hqThumbnailUri;
  }
  
  @Override
  protected final Uri getMqThumbnailUri(Object item) {
    return ((Video) item).mqThumbnailUri;
  }
  
  @Override
  protected final Uri getSdThumbnailUri(Object item) {
    return ((Video) item).sdThumbnailUri;
  }
  
  @Override
  protected void loadThumbnail(Object item, View view, Callback callback) {
    loadVideoThumbnail((Video) item, view, callback);
  }
  
  protected void loadVideoThumbnail(Video video, View view, Callback callback) {
    boolean playable = video.state == Video.State.PLAYABLE;
    boolean viewable = video.state == Video.State.PROCESSING && video.isLive();
    // A thumbnail is fetched only for a video that is PLAYABLE, or PROCESSING and live. For
    // example, a PROCESSING video that is not live, or a video in any other state, completes at
    // once with a null result. Its request is the medium thumbnail URI, or the default URI when
    // the medium one is null.
    if (!(playable || viewable)) {
      Uri thumbUri = video.mqThumbnailUri != null ?
          video.mqThumbnailUri : video.defaultThumbnailUri;
      callback.onResult(thumbUri, null);
    } else {
      super.loadThumbnail(video, view, callback);
    }
  }

  @Override
  protected final void requestThumbnail(Uri uri, Callback callback) {
    // Final, so subclasses cannot change how thumbnails are requested.
    super.requestThumbnail(uri, callback);
  }

  @Override
  public final EventItemRenderer createRenderer(View view, ViewGroup parent) {
    // The cast requires the superclass renderer to be a FadeInThumbnailRenderer.
    return new VideoThumbnailViewHolder(
        (FadeInThumbnailRenderer) super.createRenderer(view, parent), view);
  }
}
