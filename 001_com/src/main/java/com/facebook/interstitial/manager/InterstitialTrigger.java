/*
 * Value type that matches an interstitial to the moment it may show. The manager checks a fired
 * trigger against each controller's trigger list by equality.
 */
package com.facebook.interstitial.manager;

import com.google.common.base.Objects;

import javax.annotation.Nullable;

/** When an interstitial may show: an action, and for Activity actions the Activity's class name. */
public class InterstitialTrigger {

  public enum Action {
    APP_FOREGROUND,
    SESSION_COLD_START,
    ACTIVITY_CREATED,
    ACTIVITY_CONFIGURATION_CHANGED
  }

  public final Action action;
  @Nullable public final String activityClass;

  public InterstitialTrigger(Action action) {
    this(action, null);
  }

  public InterstitialTrigger(Action action, @Nullable String activityClass) {
    this.action = action;
    this.activityClass = activityClass;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof InterstitialTrigger)) {
      return false;
    }
    InterstitialTrigger trigger = (InterstitialTrigger) other;
    // Two triggers are equal when both the action and the activity class match, and two null
    // classes count as a match. So APP_FOREGROUND equals APP_FOREGROUND, but not
    // ACTIVITY_CREATED:FooActivity.
    return action == trigger.action && Objects.equal(activityClass, trigger.activityClass);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(action, activityClass);
  }

  @Override
  public String toString() {
    // Prints, for example, ACTIVITY_CREATED:FooActivity, or just the action name when no class is
    // set.
    return activityClass == null ? action.name() : action.name() + ":" + activityClass;
  }
}
