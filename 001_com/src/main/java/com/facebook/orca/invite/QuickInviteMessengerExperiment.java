/*
 * getInstance hands back one static instance, built at class load. The injector parameter is never
 * read.
 */
package com.facebook.orca.invite;

import com.facebook.inject.InjectorLike;

/** The quick-invite experiment. */
public class QuickInviteMessengerExperiment {
  private static final QuickInviteMessengerExperiment INSTANCE = new QuickInviteMessengerExperiment();

  public static QuickInviteMessengerExperiment getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
