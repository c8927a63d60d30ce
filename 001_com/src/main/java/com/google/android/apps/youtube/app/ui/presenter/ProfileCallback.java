/*
 * Async callback that stores a loaded user profile in a SubscribePresenter, or hides the
 * presenter's subscribe view when loading fails.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.identity.UserProfile;

final class ProfileCallback implements Callback {
  final SubscribePresenter presenter;

  private ProfileCallback(SubscribePresenter presenter) {
    this.presenter = presenter;
  }

  // Package-visible entry point for the private constructor.
  ProfileCallback(SubscribePresenter presenter, byte ignored) {
    this(presenter);
  }

  @Override
  public final void onError(Object request, Exception error) {
    // Any error hides the subscribe control entirely.
    presenter.view.setVisibility(View.GONE);
  }

  @Override
  public final void onProfileLoaded(Object request, Object response) {
    UserProfile userProfile = (UserProfile) response;
    // A profile whose channel id differs from the presenter's current videoId is ignored, so a
    // response for another channel never replaces the stored profile; TextUtils.equals treats two
    // nulls as equal.
    if (TextUtils.equals(userProfile.channelId, presenter.videoId)) {
      presenter.userProfile = userProfile;
      presenter.subscribeHelper.setProfile(userProfile);
    }
  }
}
