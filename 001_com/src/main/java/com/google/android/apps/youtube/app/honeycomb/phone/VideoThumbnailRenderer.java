/*
 * Thumbnail renderer for Video values. Each quality hook (default, SD, HQ, MQ) returns the
 * matching thumbnail URI field of the video. Every value passed in must therefore be a Video, or
 * the cast throws ClassCastException. The renderer also keeps the post-pairing activity it was
 * built for.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.content.Context;
import android.net.Uri;

import com.google.android.apps.youtube.app.adapter.ThumbnailRendererFactory;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class VideoThumbnailRenderer extends ThumbnailRendererFactory {
  final PostPairingActivity activity;

  VideoThumbnailRenderer(PostPairingActivity activity,
      Context context,
      UriPingClient client,
      NetworkStatus status,
      ThumbnailRendererFactory.ThumbnailSize size) {
    // The requested size is not passed on; the factory always gets null.
    super(context, client, status, null);
    this.activity = activity;
  }

  @Override
  protected final Uri getDefaultThumbnailUri(Object value) {
    return ((Video)value).defaultThumbnailUri;
  }

  @Override
  protected final Uri getSdThumbnailUri(Object value) {
    return ((Video) value).sdThumbnailUri;
  }

  @Override
  protected final Uri getHqThumbnailUri(Object value) {
    return ((Video) value).hqThumbnailUri;
  }

  @Override
  protected final Uri getMqThumbnailUri(Object value) {
    return ((Video) value).mqThumbnailUri;
  }
}
