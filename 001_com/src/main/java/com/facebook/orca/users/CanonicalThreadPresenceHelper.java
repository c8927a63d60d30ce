package com.facebook.orca.users;

import com.facebook.inject.InjectorLike;

/** The presence of the other user of a one-to-one thread. */
public class CanonicalThreadPresenceHelper {
  private static final CanonicalThreadPresenceHelper INSTANCE = new CanonicalThreadPresenceHelper();

  public static CanonicalThreadPresenceHelper getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
