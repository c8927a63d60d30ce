/*
 * Reads the per-thread foreground key that MessagesNotificationClient sets and clears. getInstance
 * builds a new fetcher on each call over the peer manager annotated MessageNotificationPeer.
 */
package com.facebook.orca.notify;

import com.facebook.inject.InjectorLike;
import com.facebook.messages.ipc.peer.MessageNotificationPeer;
import com.facebook.messages.ipc.peer.MessageNotificationPeerContract;
import com.facebook.multiprocess.peer.state.StatefulPeerManager;

/** Asks the notification peer whether a thread is on screen in any of the app's processes. */
public class MessengerForegroundStateFetcher {
  private final StatefulPeerManager peerManager;

  public MessengerForegroundStateFetcher(StatefulPeerManager peerManager) {
    this.peerManager = peerManager;
  }

  public static MessengerForegroundStateFetcher getInstance(InjectorLike injector) {
    return new MessengerForegroundStateFetcher(
        injector.getAnnotatedInstance(StatefulPeerManager.class, MessageNotificationPeer.class));
  }

  public boolean isThreadInForeground(String threadId) {
    // Boolean.TRUE.equals returns false for a missing key or a null state, so a cleared thread
    // reads as not in the foreground.
    return Boolean.TRUE.equals(
        peerManager.getState(MessageNotificationPeerContract.threadInForegroundState(threadId)));
  }
}
