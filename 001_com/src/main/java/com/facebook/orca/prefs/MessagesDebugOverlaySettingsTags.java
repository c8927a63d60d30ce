/*
 * Supplies messaging's two fixed debug overlay tags, one for sync and one for send, through
 * DebugOverlayTagSetProvider. It needs no dependencies.
 */
package com.facebook.orca.prefs;

import com.facebook.debug.debugoverlay.DebugOverlayTagSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/** Messaging's debug overlay tags. */
public class MessagesDebugOverlaySettingsTags implements DebugOverlayTagSetProvider {
  @Inject
  public MessagesDebugOverlaySettingsTags() {
  }

  @Override
  public ImmutableSet<String> getTags() {
    return ImmutableSet.of("messages_sync", "messages_send");
  }
}
