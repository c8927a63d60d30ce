/*
 * Creates a new StatusVideoRenderer for each item view it is given, and every renderer it makes
 * shares the one context passed in at construction.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

final class DetailRendererFactory extends ContextRendererFactory {

  final Context context;

  DetailRendererFactory(Context context) {
    this.context = context;
  }

  @Override
  public final EventItemRenderer createRenderer(View parentView, ViewGroup convertView) {
    return new StatusVideoRenderer(context, parentView, convertView);
  }
}
