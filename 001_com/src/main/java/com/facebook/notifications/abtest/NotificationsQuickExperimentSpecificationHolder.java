/*
 * Registers a fixed set of six quick-experiment specifications, each tying an experiment name
 * string to the class that turns its parameters into a config. The set is built once in the
 * constructor, and getSpecifications hands out that same immutable set on every call.
 */
package com.facebook.notifications.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class NotificationsQuickExperimentSpecificationHolder
  implements QuickExperimentSpecificationHolder
{
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public NotificationsQuickExperimentSpecificationHolder()
  {
    // The vibrate entry is marked as needing a restart, and the list-load-perf entry sets neither
    // flag. The other four are cached. The trailing empty array only fills the varargs slot of
    // ImmutableSet.of.
    this.specifications = ImmutableSet.of(QuickExperimentSpecification.newBuilder().setName("fb4a_vibrate").setRequiresRestart().setExperimentClass(NotificationsVibrateExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("fb4a_persistent_top_notification").setCached().setExperimentClass(NotificationsPersistentTopExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("a_notifications_bar_april").setCached().setExperimentClass(StickySystemTrayExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("notification_list_load_perf").setExperimentClass(NotificationsListLoadPerfExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("android_lock_screen_notifications").setExperimentClass(LockScreenNotificationExperiment.class).setCached().build(), QuickExperimentSpecification.newBuilder().setName("system_tray_big_view").setExperimentClass(SystemTrayBigViewExperiment.class).setCached().build(), new QuickExperimentSpecification[0]);
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications()
  {
    // The set is immutable, so callers can't add or drop registered experiments through it.
    return this.specifications;
  }
}
