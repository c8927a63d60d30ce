package com.facebook.backgroundlocation.nux.server;

import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

/**
 * The friends who share their location with the viewer, with where and when the list was got.
 */
public class BackgroundLocationFriendsSharingResult {
  private final DataFreshnessResult freshness;
  private final long clientTimeMs;
  private final ImmutableList<UserKey> friends;

  public BackgroundLocationFriendsSharingResult(DataFreshnessResult freshness, long clientTimeMs,
      ImmutableList<UserKey> friends) {
    this.freshness = freshness;
    this.clientTimeMs = clientTimeMs;
    this.friends = friends;
  }

  public DataFreshnessResult getFreshness() {
    return freshness;
  }

  public long getClientTimeMs() {
    return clientTimeMs;
  }

  public ImmutableList<UserKey> getFriends() {
    return friends;
  }
}
