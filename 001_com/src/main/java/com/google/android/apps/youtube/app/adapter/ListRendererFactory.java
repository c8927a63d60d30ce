/*
 * Creates an OrientationVideoRenderer for each item view it is given, and every renderer shares
 * the single context passed in at construction.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

final class ListRendererFactory extends ContextRendererFactory {

  final Context context;

  ListRendererFactory(Context context) {
    this.context = context;
  }

  @Override
  public final EventItemRenderer createRenderer(View parentView, ViewGroup convertView) {
    return new OrientationVideoRenderer(context, parentView, convertView);
  }
}
