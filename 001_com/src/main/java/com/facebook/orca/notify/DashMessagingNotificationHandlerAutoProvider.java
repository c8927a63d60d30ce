/*
 * Builds a DashMessagingNotificationHandler, creating a new instance on each get() call.
 */
package com.facebook.orca.notify;

import android.content.Context;

import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.inject.AbstractProvider;
import com.facebook.messages.ipc.FrozenNewMessageNotificationFactory;
import com.facebook.messages.ipc.MessagesCrossProcessContract;
import com.facebook.messages.ipc.MessagingIntentUris;
import com.facebook.messages.ipc.peer.MessageNotificationPeer;
import com.facebook.multiprocess.peer.state.StatefulPeerManager;

public final class DashMessagingNotificationHandlerAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return createHandler();
    }

    private DashMessagingNotificationHandler createHandler() {
        // The logged-in user id comes from a provider rather than a fixed string, so the handler
        // reads the current id each time it needs it. The StatefulPeerManager is the one bound
        // under MessageNotificationPeer.
        return new DashMessagingNotificationHandler((Context) getInstance(Context.class), (MessagesCrossProcessContract) MessagesCrossProcessContract.getInstance(this), (FrozenNewMessageNotificationFactory) FrozenNewMessageNotificationFactory.getInstance(), (MessagingIntentUris) getInstance(MessagingIntentUris.class), LoggedInUserModule.LoggedInUserIdProvider.createProvider(this), (StatefulPeerManager) getInstance(StatefulPeerManager.class, MessageNotificationPeer.class));
    }
}
