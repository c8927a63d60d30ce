/*
 * Keeps one instance, created when the class loads, and returns it from getInstance without
 * reading the injector argument.
 */
package com.facebook.orca.invite;

import com.facebook.inject.InjectorLike;

/** Logs the quick-invite experiment. */
public class QuickInviteExperimentLogger {
  private static final QuickInviteExperimentLogger INSTANCE = new QuickInviteExperimentLogger();

  public static QuickInviteExperimentLogger getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
