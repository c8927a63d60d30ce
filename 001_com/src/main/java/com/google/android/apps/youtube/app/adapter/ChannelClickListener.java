package com.google.android.apps.youtube.app.adapter;

import android.view.View;

import com.google.android.apps.youtube.core.identity.UserProfile;

/**
 * A click listener that passes the clicked user profile's URI to the factory's click handler.
 */
final class ChannelClickListener implements View.OnClickListener {

  final ChannelStoreItemRendererFactory factory;

  ChannelClickListener(ChannelStoreItemRendererFactory factory) {
    this.factory = factory;
  }

  @Override
  public final void onClick(View clickedView) {
    // The clicked view's tag must be a UserProfile; a missing tag or one of another type throws.
    UserProfile userProfile = (UserProfile) clickedView.getTag();
    factory.clickHandler.openUserProfile(userProfile.uri);
  }

}
