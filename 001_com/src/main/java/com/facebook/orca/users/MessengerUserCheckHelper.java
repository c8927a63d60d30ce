/*
 * getInstance ignores the injector and returns one shared instance, created when the class is
 * initialized; the class holds no state.
 */
package com.facebook.orca.users;

import com.facebook.inject.InjectorLike;

/** Whether a user uses messenger. */
public class MessengerUserCheckHelper {
  private static final MessengerUserCheckHelper INSTANCE = new MessengerUserCheckHelper();

  public static MessengerUserCheckHelper getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
