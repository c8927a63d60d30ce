/*
 * Loads a channel's avatar image into the avatar ImageView of a channel row once the channel's
 * user profile is known, and fades it in through its superclass.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.view.View;

import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.core.identity.UserProfile;

final class ChannelAvatarViewHolder extends FadeInThumbnailRenderer {
    
  final ChannelViewHolder channelViewHolder;
  final ChannelRendererFactory owner;
  
  ChannelAvatarViewHolder(ChannelViewHolder channelViewHolder, Context context, 
      View baseView, int imageViewId, ChannelRendererFactory channelFactory) {
    super(context, baseView, imageViewId);
    this.channelViewHolder = channelViewHolder;
    this.owner = channelFactory;
  }
  
  @Override
  protected final void loadThumbnail(Object item, View view, Callback callback) {
    UserProfile userProfile = (UserProfile) item;
    // The item is the UserProfile delivered through AvatarLoadCallback. Its thumbnail URI is
    // fetched through the factory's image client, which reports the bitmap to callback.
    channelViewHolder.owner.imageStore.pingImpression(userProfile.thumbnailUri, callback);
  }
}
