/*
 * Applies a fetched user profile to the channel fragment and then starts further requests. It
 * stores the profile and shows it in the header. It loads uploads, favorites and playlists only
 * for views that exist, and passes the profile to the feed controller. Finally it requests
 * branding by the profile's username and channel info by its channel id.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.identity.UserProfile;

final class UserProfileCallback implements Callback {
  final ChannelFragment fragment;

  private UserProfileCallback(ChannelFragment fragment) {
    this.fragment = fragment;
  }

  // Package-visible entry point; the extra parameter only tells it apart from the private constructor.
  UserProfileCallback(ChannelFragment fragment, byte marker) {
    this(fragment);
  }

  @Override
  public final void onResponse(Object context, Object userProfile) {
    UserProfile theUserProfile = (UserProfile) userProfile;
    // The profile is stored first because the feed controller call and both requests below read it
    // back from the fragment.
    fragment.userProfile = theUserProfile;
    fragment.profileHeader.setUserProfile(fragment.userProfile);
    if (fragment.uploadsView != null) {
      fragment.loadUploads();
    }
    if (fragment.favoritesView != null) {
      fragment.loadFavorites();
    }
    if (fragment.playlistsView != null) {
      fragment.loadPlaylists();
    }
    if (fragment.feedView != null) {
      fragment.feedController.setUserProfile(fragment.userProfile);
    }
    fragment.gdataClient.requestUserBranding(fragment.userProfile.username, ImageLoaders.wrap(fragment.activity, fragment.brandingCallback));
    fragment.gdataClient.requestChannel(fragment.userProfile.channelId, ImageLoaders.wrap(fragment.activity, new ChannelInfoCallback(fragment, (byte) 0)));
  }

  @Override
  public final void onError(Object context, Exception exception) {}
}
