package com.facebook.user.model;

import com.facebook.inject.InjectorLike;

/** Names of users as the screens show them. */
public class UserNameUtil {
  private static final UserNameUtil INSTANCE = new UserNameUtil();

  public static UserNameUtil getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
