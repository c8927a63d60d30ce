/*
 * Records in the messaging notification peer which threads are on screen, under the key from
 * threadInForegroundState. MessengerForegroundStateFetcher reads the same key, so both sides must
 * build it the same way.
 */
package com.facebook.orca.notify;

import com.facebook.inject.InjectorLike;
import com.facebook.messages.ipc.peer.MessageNotificationPeer;
import com.facebook.messages.ipc.peer.MessageNotificationPeerContract;
import com.facebook.multiprocess.peer.state.StatefulPeerManager;

/**
 * What the messaging screens tell the notifications: which thread is on screen, so a new message
 * for it raises no notification.
 */
public class MessagesNotificationClient {
  private final StatefulPeerManager peerManager;

  public MessagesNotificationClient(StatefulPeerManager peerManager) {
    this.peerManager = peerManager;
  }

  /**
   * Each call creates a new client over the peer manager annotated MessageNotificationPeer.
   */
  public static MessagesNotificationClient getInstance(InjectorLike injector) {
    return new MessagesNotificationClient(
        injector.getAnnotatedInstance(StatefulPeerManager.class, MessageNotificationPeer.class));
  }

  public void setThreadInForeground(String threadId, boolean inForeground) {
    if (inForeground) {
      peerManager.setState(MessageNotificationPeerContract.threadInForegroundState(threadId), true);
    } else {
      // The key is removed rather than set to false. The fetcher treats a missing key like false.
      peerManager.clearState(MessageNotificationPeerContract.threadInForegroundState(threadId));
    }
  }
}
