/*
 * Holds what the vibrate experiment's config parsing returns: whether vibration is enabled, the
 * pattern of durations, and the experiment that built it.
 */
package com.facebook.notifications.abtest;

public class NotificationsVibrateExperiment$Config
{
  final NotificationsVibrateExperiment experiment;
  public final boolean enabled;
  public final long[] pattern;

  public NotificationsVibrateExperiment$Config(NotificationsVibrateExperiment experiment, boolean enabled, long[] pattern)
  {
    this.experiment = experiment;
    this.enabled = enabled;
    this.pattern = pattern;
  }
}
