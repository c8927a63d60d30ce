/*
 * Resolves a thumbnail uri for each video and loads it, with three outcomes. Videos that are
 * neither playable nor processing-and-live get the uri with no image. A known uri is loaded with
 * VideoThumbnailCallback, which falls back to the owner on error. With no uri, the owner's profile
 * is fetched and OwnerThumbnailCallback loads its thumbnail.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.youtube.app.adapter.ThumbnailRendererFactory.ThumbnailSize;
import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads video thumbnails, falling back to the thumbnail of the video's owner. The uri used for
 * each video is cached by video id.
 */
public final class ThumbnailLoader extends VideoThumbnailRendererFactory {

  final GDataClient videoFetcher;
  final UriPingClient imageLoader;
  /**
   * Maps video id to the uri last chosen for it; both callbacks write to it, and
   * loadVideoThumbnail reads it first.
   */
  final Map uriCache;

  public static ThumbnailLoader create(Context context, UriPingClient serverClient,
      NetworkStatus connectionStatus, GDataClient gDataClient) {
    // No thumbnail size is given, so null reaches the superclass.
    return new ThumbnailLoader(context, serverClient, connectionStatus, null, gDataClient);
  }

  private ThumbnailLoader(Context context, UriPingClient serverClient,
      NetworkStatus connectionStatus, ThumbnailSize thumbnailSize,
      GDataClient gDataClient) {
    super(context, serverClient, connectionStatus, null);
    this.videoFetcher = Preconditions.checkNotNull(gDataClient);
    this.imageLoader = Preconditions.checkNotNull(serverClient);
    this.uriCache = new HashMap();
  }

  @Override
  protected void loadThumbnail(Object data, View view, Callback callback) {
    loadVideoThumbnail((Video) data, view, callback);
  }

  @Override
  protected void loadVideoThumbnail(Video video, View view, Callback callback) {
    Uri defaultThumbnailUri = (Uri) uriCache.get(video.id);
    if (defaultThumbnailUri == null) {
      // A cached uri wins over the video's own. Otherwise the mq uri is preferred, and the default
      // uri is used when mq is null.
      defaultThumbnailUri = video.mqThumbnailUri != null
          ? video.mqThumbnailUri
          : video.defaultThumbnailUri;
    }

    // For example, a PROCESSING video that is not live, or a video in any other non-playable
    // state, gets the callback at once with a null bitmap.
    if ((video.state != Video.State.PLAYABLE)
        && ((video.state != Video.State.PROCESSING) || !video.isLive())) {
      callback.onResponse(defaultThumbnailUri, null);
    } else if (defaultThumbnailUri != null) {
      imageLoader.pingImpression(defaultThumbnailUri, new VideoThumbnailCallback(this,
          video, callback));
    } else {
      videoFetcher.requestItemByUri(video.ownerUri, new OwnerThumbnailCallback(this,
          video, callback));
    }
  }

}
