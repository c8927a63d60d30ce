/*
 * Creates CountVideoRenderers and passes its columns value to each as the title line count; a
 * value of zero or less leaves the title's line setting unchanged.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

final class LinesRendererFactory extends ContextRendererFactory {

  final Context context;
  final int columns;

  LinesRendererFactory(Context context, int columns) {
    this.context = context;
    this.columns = columns;
  }

  @Override
  public final EventItemRenderer createRenderer(View parent, ViewGroup convertView) {
    return new CountVideoRenderer(context, parent, convertView, columns);
  }
}
