/*
 * Receives the user profile looked up for a channel row and hands it to that row's avatar
 * renderer, but only while the row is still waiting for this callback.
 */
package com.google.android.apps.youtube.app.adapter;

import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.core.identity.UserProfile;

final class AvatarLoadCallback implements Callback {
    
  final ChannelViewHolder owner;
  private int position;
  
  AvatarLoadCallback(ChannelViewHolder owner, int position) {
    this.owner = owner;
    this.position = position;
  }
  
  @Override
  public final void onError(Object request, Exception exception) {
    // Do nothing
  }
  
  @Override
  public final void onResult(Object request, Object item) {
    UserProfile userProfile = (UserProfile) item;
    // Each bind of a recycled holder replaces avatarCallback, so a profile reply that belongs to
    // an earlier row is dropped here.
    if (owner.avatarCallback == this) {
      owner.avatarRenderer.bindView(position, userProfile);
    }
  }
}
