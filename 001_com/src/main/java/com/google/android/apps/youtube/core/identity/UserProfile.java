package com.google.android.apps.youtube.core.identity;

import android.net.Uri;

/** A user's channel profile as the data API describes it. */
public final class UserProfile {

  /** The profile's own URI, and the URI of the signed-in user's view of it. */
  public final Uri uri;
  public final Uri selfUri;
  public final Uri thumbnailUri;
  public final String username;
  public final String displayUsername;
  public final String channelId;
  public final String plusUserId;
  public final int uploadedCount;
  /** Whether the account has no channel of its own yet. */
  public final boolean isLightweight;

  public UserProfile(Uri uri, Uri selfUri, Uri thumbnailUri, String username,
      String displayUsername, String channelId, String plusUserId, int uploadedCount,
      boolean isLightweight) {
    this.uri = uri;
    this.selfUri = selfUri;
    this.thumbnailUri = thumbnailUri;
    this.username = username;
    this.displayUsername = displayUsername;
    this.channelId = channelId;
    this.plusUserId = plusUserId;
    this.uploadedCount = uploadedCount;
    this.isLightweight = isLightweight;
  }
}
