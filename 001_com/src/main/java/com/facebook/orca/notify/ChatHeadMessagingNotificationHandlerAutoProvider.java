/*
 * Builds a ChatHeadMessagingNotificationHandler from injector bindings. Each get() call constructs
 * a new handler with its dependencies.
 */
package com.facebook.orca.notify;

import android.app.KeyguardManager;

import com.facebook.chatheads.ipc.ChatHeadsBroadcaster;
import com.facebook.common.hardware.ScreenPowerState;
import com.facebook.inject.AbstractProvider;
import com.facebook.messages.ipc.peer.MessageNotificationPeer;
import com.facebook.messaging.model.threads.MessageUtil;
import com.facebook.multiprocess.peer.state.StatefulPeerManager;
import com.facebook.orca.chatheads.annotations.IsChatHeadsEnabled;

public final class ChatHeadMessagingNotificationHandlerAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return createHandler();
    }

    private ChatHeadMessagingNotificationHandler createHandler() {
        // The provider qualified by NoBuzzOnMqttMessage fills the
        // doNotMakeNotificationSoundProvider slot. The StatefulPeerManager is the instance bound
        // under MessageNotificationPeer, so this handler reads the same peer state keys as other
        // users of that binding.
        return new ChatHeadMessagingNotificationHandler(getProvider(Boolean.class, IsChatHeadsEnabled.class), getProvider(Boolean.class, NoBuzzOnMqttMessage.class), (KeyguardManager) getInstance(KeyguardManager.class), (MessagesForegroundActivityListener) getInstance(MessagesForegroundActivityListener.class), (ChatHeadsBroadcaster) ChatHeadsBroadcaster.getInstance(this), (StatefulPeerManager) getInstance(StatefulPeerManager.class, MessageNotificationPeer.class), (ScreenPowerState) getInstance(ScreenPowerState.class), (MessageUtil) MessageUtil.getInstance(this));
    }
}
