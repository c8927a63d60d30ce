package com.facebook.push.fbpushtoken;

import com.facebook.inject.InjectorLike;

/** The push token this device registered for the logged-in user, none while unregistered. */
public class PushTokenHolder {
  private static final PushTokenHolder INSTANCE = new PushTokenHolder();

  public static PushTokenHolder getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
