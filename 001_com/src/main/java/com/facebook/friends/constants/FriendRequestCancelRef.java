package com.facebook.friends.constants;

/**
 * Where the viewer cancelled a friend request; the cancellation carries its value.
 */
public enum FriendRequestCancelRef {
  FEED("feed");

  public final String value;

  FriendRequestCancelRef(String value) {
    this.value = value;
  }
}
