/*
 * Supplies a fixed one-entry gatekeeper set through GatekeeperSetProvider. It has no dependencies,
 * and every call returns the same single name.
 */
package com.facebook.orca.notify;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/** The gatekeepers the messaging notifications read. */
public class MessengerNotificationGateKeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public MessengerNotificationGateKeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of("android_messenger_no_mqtt_buzz");
  }
}
