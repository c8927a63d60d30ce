/*
 * Declares, as one immutable set, the three gatekeeper names that the notifications code reads.
 */
package com.facebook.notifications.util;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

/** The gatekeepers the notifications read. */
public class NotificationsGatekeeperSetProvider implements GatekeeperSetProvider {
  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of("fb4a_notif_deferred_sync", "android_ignore_seen_push_notification",
        "fb4a_drop_notif_by_read_state");
  }
}
