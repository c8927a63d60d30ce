package com.facebook.user.model;

/** A person of the social app: id, name and rank among the viewer's contacts. */
public class User {
  private final String id;
  private final String name;
  private final float rank;
  private final boolean verified;
  private final boolean currentUser;

  public User(String id, String name, float rank) {
    this(id, name, rank, false);
  }

  public User(String id, String name, float rank, boolean verified) {
    this(id, name, rank, verified, false);
  }

  public User(String id, String name, float rank, boolean verified, boolean currentUser) {
    this.currentUser = currentUser;
    this.id = id;
    this.name = name;
    this.rank = rank;
    this.verified = verified;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  /** Higher ranks come first in ranked lists. */
  public float getRank() {
    return rank;
  }

  /** Whether the account is verified (the app's staff see build details). */
  public boolean isVerified() {
    return verified;
  }

  /** Whether this is the user logged in on this device. */
  public boolean isCurrentUser() {
    return currentUser;
  }

  public UserKey getUserKey() {
    return new UserKey(User$Type.FACEBOOK, id);
  }
}
