package com.google.android.apps.youtube.app.adapter;

import android.view.View;

/**
 * Binds a video's thumbnail into its row through the row's fade-in renderer, and returns the row.
 */
final class VideoThumbnailViewHolder implements EventItemRenderer {

  private final FadeInThumbnailRenderer thumbnailRenderer;
  private final View view;

  VideoThumbnailViewHolder(FadeInThumbnailRenderer thumbnailRenderer, View view) {
    this.thumbnailRenderer = thumbnailRenderer;
    this.view = view;
  }

  @Override
  public View bindView(int position, Object item) {
    thumbnailRenderer.bindView(position, item);
    return view;
  }
}
