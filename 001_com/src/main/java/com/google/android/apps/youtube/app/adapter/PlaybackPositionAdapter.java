/*
 * Supplies renderers that number list rows from 1 and mark the row at the provider's current
 * position. The constructor requires a non-null provider, and each renderer reads it through its
 * owner reference on every bind.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

public final class PlaybackPositionAdapter extends DeprecatedRendererBase {
   final PositionProvider positionProvider;

   public PlaybackPositionAdapter(PositionProvider positionProvider) {
      this.positionProvider = Preconditions.checkNotNull(positionProvider, "currentVideoPositionProvider can not be null");
   }

   @Override
   public final EventItemRenderer createRenderer(View view, ViewGroup parent) {
      return new PlaybackPositionBinder(this, view);
   }
}
