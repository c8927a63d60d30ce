/*
 * Badge holder for Video items: the live badge follows isLive() and the 3D badge follows the is3d
 * field, with live taking priority when both apply.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class VideoBadgeViewHolder extends BadgeViewHolder {

  public VideoBadgeViewHolder(View view, ViewGroup parent) {
    super(view);
  }
  
  @Override
  protected final boolean isLive(Object item) {
    return ((Video) item).isLive();
  }
  
  @Override
  protected final boolean is3d(Object item) {
    return ((Video) item).is3d;
  }

}
