/*
 * Creates a DetailedVideoRenderer for each item view; ContextRendererFactory.createGridFactory
 * returns this factory, and every renderer shares its context.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

final class GridRendererFactory extends ContextRendererFactory {

  final Context context;

  GridRendererFactory(Context context) {
    this.context = context;
  }

  @Override
  public final EventItemRenderer createRenderer(View parent, ViewGroup convertView) {
    return new DetailedVideoRenderer(context, parent, convertView);
  }
}
