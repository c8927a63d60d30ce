package com.facebook.user.cache;

import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

import javax.annotation.Nullable;

/** Users already known to the app, looked up by key. */
public interface UserCache {
  @Nullable
  User getUser(UserKey userKey);
}
