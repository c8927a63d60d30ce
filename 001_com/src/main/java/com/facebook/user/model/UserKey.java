package com.facebook.user.model;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Objects;

import javax.inject.Provider;

/** Names a user by id type and id. */
public class UserKey {
  private final User$Type type;
  private final String id;

  public UserKey(User$Type type, String id) {
    this.type = type;
    this.id = id;
  }

  /** The logged-in user's key, or null when nobody is logged in. */
  public static UserKey getInstance(InjectorLike injector) {
    User user = injector.getAnnotatedInstance(User.class, LoggedInUser.class);
    return user == null ? null : user.getUserKey();
  }

  /** The logged-in user's key, looked up at each get. */
  public static Provider<UserKey> getProvider(InjectorLike injector) {
    return () -> getInstance(injector);
  }

  public User$Type getType() {
    return type;
  }

  public String getId() {
    return id;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof UserKey)) {
      return false;
    }
    UserKey other = (UserKey) o;
    return type == other.type && Objects.equal(id, other.id);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(type, id);
  }

  @Override
  public String toString() {
    return type + ":" + id;
  }
}
