/*
 * When the current video's details arrive, fills the fragment's title and owner views and loads
 * the related-videos list. It then requests a thumbnail, which is delivered to the fragment's
 * thumbnailCallback. Errors are only logged.
 */
package com.google.android.apps.youtube.app.fragments;

import android.net.Uri;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.async.GDataRequest;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class RelatedVideoCallback implements Callback {

  final RelatedFragment fragment;

  private RelatedVideoCallback(RelatedFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The byte argument is unused; this constructor only forwards to the private one.
   */
  RelatedVideoCallback(RelatedFragment fragment, byte unused) {
    this(fragment);
  }

  public void onError(Object request, Exception exception) {
    L.warn("error requesting video", exception);
  }

  public void onResponse(Object request, Object response) {
    Video video = (Video) response;
    this.fragment.titleView.setText(video.title);
    this.fragment.ownerView.setText(video.ownerDisplayName);
    this.fragment.relatedListPresenter.load(new GDataRequest[] {
        this.fragment.gdataClient.getRequestFactory().relatedVideosRequest(video.relatedUri) });

    // Prefers the high-quality thumbnail and falls back to the default one when hqThumbnailUri is
    // null.
    Uri uri = video.hqThumbnailUri != null ? video.hqThumbnailUri :
      video.defaultThumbnailUri;
    this.fragment.imageClient.requestImage(uri,
        ImageLoaders.wrap(this.fragment.activity, this.fragment.thumbnailCallback));
  }
}
