/*
 * Lists a fixed set of four messaging gatekeeper names through GatekeeperSetProvider.
 * OrcaGateKeeperSetProviderAutoProvider builds it with no arguments.
 */
package com.facebook.orca.protocol.methods;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/** The gatekeepers messaging reads, so their values are fetched and kept. */
public class OrcaGateKeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public OrcaGateKeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of(
        "android_messenger_mark_unread",
        "messenger_chat_context_android",
        "messenger_spaces_android",
        "messenger_animated_stickers_android");
  }
}
