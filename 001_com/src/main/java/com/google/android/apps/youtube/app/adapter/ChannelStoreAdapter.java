package com.google.android.apps.youtube.app.adapter;

import android.content.Context;

/** The channel store's list: channel rows whose subscribe buttons the item factory binds. */
public final class ChannelStoreAdapter extends ListAdapterBase {
  final ChannelStoreItemRendererFactory itemFactory;

  ChannelStoreAdapter(Context context, int layoutResId, RendererFactory rendererFactory,
      ChannelStoreItemRendererFactory itemFactory) {
    super(context, layoutResId, rendererFactory);
    this.itemFactory = itemFactory;
  }
}
