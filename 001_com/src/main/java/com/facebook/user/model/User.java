package com.facebook.user.model;

/** A person of the social app: id, name and rank among the viewer's contacts. */
public class User {
  private final String id;
  private final String name;
  private final float rank;

  public User(String id, String name, float rank) {
    this.id = id;
    this.name = name;
    this.rank = rank;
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

  public UserKey getUserKey() {
    return new UserKey(User$Type.FACEBOOK, id);
  }
}
