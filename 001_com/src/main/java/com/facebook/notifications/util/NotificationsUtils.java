package com.facebook.notifications.util;

import com.facebook.inject.InjectorLike;

/** The notifications' helpers; no built code calls one of them yet. */
public class NotificationsUtils {
  private static final NotificationsUtils INSTANCE = new NotificationsUtils();

  public static NotificationsUtils getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
