package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/**
 * Builds the renderers of activity feed events: each writes the event's sentence and binds the
 * event's target video through a renderer of the given factory.
 */
public final class EventRendererFactory extends DeprecatedRendererBase {
  final Resources resources;
  final RendererFactory rendererFactory;

  public EventRendererFactory(Context context, RendererFactory rendererFactory) {
    this.resources = Preconditions.checkNotNull(context).getResources();
    this.rendererFactory = Preconditions.checkNotNull(rendererFactory);
  }

  @Override
  public EventItemRenderer createRenderer(View view, ViewGroup parent) {
    return new EventRenderer(this, view, parent, (byte) 0);
  }
}
