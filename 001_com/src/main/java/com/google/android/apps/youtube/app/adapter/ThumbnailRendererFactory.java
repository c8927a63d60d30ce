package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.youtube.R;

/**
 * Loads the thumbnails that its renderers fade into the row's thumbnail view. Subclasses give
 * the item's thumbnail uri at each quality; the size picks the quality: LARGE the high one,
 * SMALL the medium one, and with no size the medium one, or the default one while the network is
 * down. A missing quality falls back to the default thumbnail.
 */
public abstract class ThumbnailRendererFactory extends BaseThumbnailFactory {

  public enum ThumbnailSize {
    SMALL, LARGE
  }

  private final UriPingClient client;
  private final NetworkStatus networkStatus;
  private final ThumbnailSize size;

  protected ThumbnailRendererFactory(Context context, UriPingClient client,
      NetworkStatus networkStatus, ThumbnailSize size) {
    super(context, R.id.thumbnail);
    this.client = client;
    this.networkStatus = networkStatus;
    this.size = size;
  }

  protected abstract Uri getDefaultThumbnailUri(Object item);

  protected abstract Uri getHqThumbnailUri(Object item);

  protected abstract Uri getSdThumbnailUri(Object item);

  /** The medium quality thumbnail; the default one unless a subclass has it. */
  protected Uri getThumbnailUri(Object item) {
    return getDefaultThumbnailUri(item);
  }

  protected Uri getMqThumbnailUri(Object item) {
    return getThumbnailUri(item);
  }

  final Uri selectThumbnailUri(Object item) {
    Uri uri;
    if (size == ThumbnailSize.LARGE) {
      uri = getHqThumbnailUri(item);
      if (uri == null) {
        uri = getSdThumbnailUri(item);
      }
    } else if (size == null && networkStatus != null && !networkStatus.isConnected()) {
      uri = null;
    } else {
      uri = getMqThumbnailUri(item);
    }
    return uri != null ? uri : getDefaultThumbnailUri(item);
  }

  /** Fetches the item's thumbnail; the callback gets the uri and the bitmap. */
  protected void loadThumbnail(Object item, View view, Callback callback) {
    loadThumbnail(item, view, (com.google.android.apps.youtube.common.async.Callback) callback);
  }

  protected void loadThumbnail(Object item, View view,
      com.google.android.apps.youtube.common.async.Callback callback) {
    Uri uri = selectThumbnailUri(item);
    if (uri == null) {
      callback.onError(null, new IllegalArgumentException("no thumbnail"));
    } else if (callback instanceof Callback) {
      requestThumbnail(uri, (Callback) callback);
    } else {
      client.pingImpression(uri, callback);
    }
  }

  protected void requestThumbnail(Uri uri, Callback callback) {
    client.pingImpression(uri, callback);
  }
}
