/*
 * Badge holder for items that never show the live badge; the 3D badge appears when the string
 * reached through b().b() equals "3d".
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.google.feed.au;

final class TaggedBadgeViewHolder extends BadgeViewHolder {

  public TaggedBadgeViewHolder(View view, ViewGroup parent) {
    super(view);
  }
  
  @Override
  protected final boolean isLive(Object item) {
    return false;
  }
  
  @Override
  protected final boolean is3d(Object item) {
    // Calling equals on the literal makes a null string give false.
    return "3d".equals(((au) item).b().b());
  }

}
