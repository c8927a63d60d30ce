package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/** Builds playlist row binders (title, video count) that show the author only when asked to. */
public final class BooleanDecorator extends DeprecatedRendererBase {
  final Resources resources;
  final boolean showAuthor;

  public BooleanDecorator(Context context, boolean showAuthor) {
    this.resources = Preconditions.checkNotNull(context).getResources();
    this.showAuthor = showAuthor;
  }

  @Override
  public EventItemRenderer createRenderer(View view, ViewGroup parent) {
    return new PlaylistItemBinder(this, view);
  }
}
