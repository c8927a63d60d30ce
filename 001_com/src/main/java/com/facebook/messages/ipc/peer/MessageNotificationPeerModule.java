/*
 * Binds one StatefulPeerManager under the MessageNotificationPeer annotation for any injector that
 * installs this module.
 */
package com.facebook.messages.ipc.peer;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.multiprocess.peer.state.StatefulPeerManager;

/** One messaging notification peer a process. */
public class MessageNotificationPeerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    // Because of toInstance, every injection of the annotated manager in that injector gets this
    // same object rather than a new one.
    bind(StatefulPeerManager.class).annotatedWith(MessageNotificationPeer.class)
        .toInstance(new StatefulPeerManager());
  }
}
