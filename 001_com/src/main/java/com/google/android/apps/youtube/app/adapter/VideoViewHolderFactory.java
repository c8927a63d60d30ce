/*
 * Creates a VideoBadgeViewHolder for each row view, which shows live or 3D badges for videos.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewGroup;

final class VideoViewHolderFactory extends RendererFactories {
  @Override
  public final EventItemRenderer createRenderer(View view, ViewGroup group) {
    return new VideoBadgeViewHolder(view, group);
  }
}
