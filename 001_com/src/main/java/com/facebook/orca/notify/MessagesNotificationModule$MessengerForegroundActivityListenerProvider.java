package com.facebook.orca.notify;

import com.facebook.inject.AbstractProvider;
import com.facebook.messages.ipc.peer.MessageNotificationPeer;
import com.facebook.multiprocess.peer.state.StatefulPeerManager;
import com.google.common.base.Optional;

/**
 * Provides the listener that tracks whether messenger activities are in the foreground.
 */
class MessagesNotificationModule$MessengerForegroundActivityListenerProvider
    extends AbstractProvider {
  private MessagesNotificationModule$MessengerForegroundActivityListenerProvider() {}

  /**
   * The byte argument is ignored; it only gives the module access to the private constructor.
   */
  MessagesNotificationModule$MessengerForegroundActivityListenerProvider(byte b) {
    this();
  }

  @Override
  public final Object get() {
    return createListener();
  }

  private MessagesForegroundActivityListener createListener() {
    // Starts absent, so the listener can still be built in a process where the peer manager is not
    // bound.
    Optional peerManagerOptional = Optional.absent();

    // The peer manager is only available when it is bound in this process.
    if (isAnnotatedBound(StatefulPeerManager.class, MessageNotificationPeer.class)) {
      peerManagerOptional =
          Optional.of(getAnnotatedInstance(StatefulPeerManager.class, MessageNotificationPeer.class));
    }

    return new MessagesForegroundActivityListener(peerManagerOptional);
  }
}
