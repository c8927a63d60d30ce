/*
 * Chooses which account prompt, if any, to build for a user profile. A lightweight profile gets an
 * offer to create a channel, and a full profile with no plus user id gets an offer to merge
 * identities; otherwise no dialog is built. The returned dialog is not shown yet, and its confirm
 * listeners open links built from the two URI constants below.
 */
package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.identity.AccountProvider;
import com.google.android.apps.youtube.core.identity.IdentityManager;
import com.google.android.apps.youtube.core.identity.UserProfile;
import com.google.android.apps.youtube.core.ui.YouTubeDialogBuilder;
import com.google.android.youtube.R;

public final class MergeIdentityDialogs {
  static final Uri mergeIdentityUri = Uri.parse("http://m.youtube.com/merge_identity");
  static final Uri createChannelUri = Uri.parse("http://m.youtube.com/create_channel");

  public static Dialog create(Activity activity, IdentityManager identityManager,
      AccountProvider accountProvider, UserProfile userProfile, GDataClient apiClient) {
    Preconditions.checkNotNull(activity);
    // An account must be signed in; a null account throws before any dialog is built.
    Preconditions.checkNotNull(accountProvider.getAccount());
    Preconditions.checkNotNull(userProfile);
    Preconditions.checkNotNull(apiClient);
    // Lightweight profiles are checked first, so they get the channel prompt even when a plus user
    // id is set.
    if (userProfile.isLightweight) {
      return new YouTubeDialogBuilder(activity).setMessage(R.string.create_channel_message)
          .setPositiveButton(
          R.string.create_channel, new CreateChannelClickListener(apiClient, activity))
          .setNegativeButton(
          R.string.not_now, new ChannelCancelListener()).create();
    }
    // A non-empty plus user id yields null, so callers must handle a null dialog.
    if (!TextUtils.isEmpty(userProfile.plusUserId)) {
      return null;
    }
    return new YouTubeDialogBuilder(activity).setMessage(R.string.merge_identity_message)
        .setPositiveButton(
        R.string.merge_identity, new MergeIdentityClickListener(apiClient, activity, identityManager))
        .setNegativeButton(
        R.string.not_now, new IdentityCancelListener()).create();
  }
}
