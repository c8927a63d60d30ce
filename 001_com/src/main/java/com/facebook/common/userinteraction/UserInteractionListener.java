package com.facebook.common.userinteraction;

/** Hears the user start and stop interacting with the app's views. */
public abstract class UserInteractionListener {
  public abstract void onUserInteractionChanged(boolean interacting);
}
