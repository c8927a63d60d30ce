/*
 * Holds the dependencies that every channel row shares. createRenderer wraps each row view in a
 * ChannelViewHolder, which reads resources for plural strings, asks profileStore for the channel's
 * user profile and loads the avatar through imageStore.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.UriPingClient;

public final class ChannelRendererFactory extends DeprecatedRendererBase {
  final Context context;
  final Resources resources;
  final GDataClient profileStore;
  final UriPingClient imageStore;
  final Handler mainHandler;
  
  ChannelRendererFactory(Context context, GDataClient profileStore, UriPingClient imageStore) {
    this.context = Preconditions.checkNotNull(context);
    this.resources = context.getResources();
    this.profileStore = Preconditions.checkNotNull(profileStore);
    this.imageStore = Preconditions.checkNotNull(imageStore);
    // Bound to the main looper. ChannelViewHolder wraps its profile callback with this handler,
    // and the avatar is then bound from that callback.
    mainHandler = new Handler(context.getMainLooper());
  }
  
  @Override
  public final EventItemRenderer createRenderer(View view, ViewGroup parent) {
    return new ChannelViewHolder(this, view);
  }
}
