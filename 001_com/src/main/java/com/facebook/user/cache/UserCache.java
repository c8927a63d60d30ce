package com.facebook.user.cache;

import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

import javax.annotation.Nullable;

/**
 * Users the app already knows, by key.
 */
public interface UserCache {
  @Nullable
  User getUser(UserKey userKey);
}
