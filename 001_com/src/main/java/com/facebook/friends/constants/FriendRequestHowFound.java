package com.facebook.friends.constants;

/**
 * Where the viewer found the person a friend request is sent to; the request carries its value.
 */
public enum FriendRequestHowFound {
  NEWSFEED("newsfeed");

  public final String value;

  FriendRequestHowFound(String value) {
    this.value = value;
  }
}
