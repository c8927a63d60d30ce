/*
 * Creates a TaggedBadgeViewHolder for each row view, which shows a 3D badge when the item's tag
 * matches.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewGroup;

final class TaggedViewHolderFactory extends RendererFactories {
    
  @Override
  public final EventItemRenderer createRenderer(View view, ViewGroup parent) {
    return new TaggedBadgeViewHolder(view, parent);
  }
}
