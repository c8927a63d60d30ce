/*
 * Decides whether a new message should appear in a chat head and broadcasts it with chosen sound
 * and vibration. The decision uses state shared by other processes through a StatefulPeerManager,
 * such as whether chat heads are foreground, active or open and whether a thread is in a chat head
 * or foreground, plus screen and keyguard state. onNewMessage marks the disposition silenced or
 * alerted. onNewMessageNotify then broadcasts at most once per notification and records sound,
 * vibration and chat head on the disposition. Read and clear events become clear broadcasts, but
 * only while chat heads are enabled.
 */
package com.facebook.orca.notify;

import android.app.KeyguardManager;

import com.facebook.chatheads.ipc.ChatHeadMessageNotification;
import com.facebook.chatheads.ipc.ChatHeadsBroadcaster;
import com.facebook.common.hardware.ScreenPowerState;
import com.facebook.messages.ipc.peer.MessageNotificationPeerContract;
import com.facebook.messaging.model.threads.Message;
import com.facebook.messaging.model.threads.MessageUtil;
import com.facebook.multiprocess.peer.state.StatefulPeerManager;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;
import javax.inject.Provider;

public class ChatHeadMessagingNotificationHandler extends AbstractMessagingNotificationHandler {
    private final Provider<Boolean> chatHeadsEnabledProvider;
    private final Provider<Boolean> doNotMakeNotificationSoundProvider;
    private final KeyguardManager keyguardManager;
    private final MessagesForegroundActivityListener messagesForegroundActivityListener;
    private final ChatHeadsBroadcaster chatHeadsBroadcaster;
    private final StatefulPeerManager messageNotificationCrossProcessPeer;
    private final ScreenPowerState screenPowerState;
    private final MessageUtil messageUtil;

    @Inject
    public ChatHeadMessagingNotificationHandler(Provider<Boolean> chatHeadsEnabledProvider, Provider<Boolean> doNotMakeNotificationSoundProvider, KeyguardManager keyguardManager, MessagesForegroundActivityListener messagesForegroundActivityListener, ChatHeadsBroadcaster chatHeadsBroadcaster, StatefulPeerManager messageNotificationCrossProcessPeer, ScreenPowerState screenPowerState, MessageUtil messageUtil) {
        this.chatHeadsEnabledProvider = chatHeadsEnabledProvider;
        this.doNotMakeNotificationSoundProvider = doNotMakeNotificationSoundProvider;
        this.keyguardManager = keyguardManager;
        this.messagesForegroundActivityListener = messagesForegroundActivityListener;
        this.chatHeadsBroadcaster = chatHeadsBroadcaster;
        this.messageNotificationCrossProcessPeer = messageNotificationCrossProcessPeer;
        this.screenPowerState = screenPowerState;
        this.messageUtil = messageUtil;
    }

    @Override
    protected final void onNewMessage(NewMessageNotification notification) {
        Message newMessage = notification.message;
        String threadId = newMessage.threadId;
        AlertDisposition disposition = notification.alertDisposition;
        if (!this.chatHeadsEnabledProvider.get().booleanValue()) {
            disposition.setSilenced(true);
        } else if (Boolean.TRUE.equals(this.messageNotificationCrossProcessPeer.getState(MessageNotificationPeerContract.threadInChatHeadState(threadId)))) {
            disposition.setAlerted(true);
        } else {
            boolean chatHeadsForegroundState = Boolean.TRUE.equals(this.messageNotificationCrossProcessPeer.getState(MessageNotificationPeerContract.CHAT_HEADS_FOREGROUND_STATE));
            boolean threadForegroundState = Boolean.TRUE.equals(this.messageNotificationCrossProcessPeer.getState(MessageNotificationPeerContract.threadInForegroundState(threadId)));
            // Silenced only when both the chat heads and this thread are in the foreground; either
            // alone falls through.
            if (chatHeadsForegroundState && threadForegroundState) {
                disposition.setSilenced(true);
            } else if (this.messageNotificationCrossProcessPeer.hasState(MessageNotificationPeerContract.FOREGROUND_ACTIVITY_STATE) && !this.screenPowerState.isScreenOn()) {
                disposition.setSilenced(true);
            } else {
                disposition.setAlerted(true);
            }
        }
    }

    @Override
    protected final void onNewMessageNotify(NewMessageNotification notification) {
        boolean playMessageNotificationSound = true;
        // Gate for broadcasting. The message must not be silenced, chat heads must not be both
        // active and open, and the keyguard must be off or no messages activity may be in the
        // foreground. The chat-heads-enabled setting is not checked here; it only takes effect
        // through the silenced flag set by onNewMessage.
        if (!notification.alertDisposition.isSilenced() && (!Boolean.TRUE.equals(this.messageNotificationCrossProcessPeer.getState(MessageNotificationPeerContract.CHAT_HEADS_ACTIVE_STATE)) || !Boolean.TRUE.equals(this.messageNotificationCrossProcessPeer.getState(MessageNotificationPeerContract.CHAT_HEADS_OPEN_STATE))) && (!this.keyguardManager.inKeyguardRestrictedInputMode() || this.messagesForegroundActivityListener.getForegroundActivity() == null)) {
            AlertDisposition disposition = notification.alertDisposition;
            // Once a chat head has been shown for this notification, later calls do nothing.
            if (!disposition.isChatHeadShown()) {
                MessageUtil messageUtil = this.messageUtil;
                if (!MessageUtil.isNonAlertingMessage(notification.message)) {
                    String threadId = notification.message.threadId;
                    boolean playDoNotDisturbThreadSound = Boolean.TRUE.equals(this.messageNotificationCrossProcessPeer.getState(MessageNotificationPeerContract.threadInChatHeadState(threadId))) && this.screenPowerState.isScreenOn();
                    // Sound defaults to true. Unless the alert is forced or chat heads are open,
                    // it becomes "thread in a chat head and screen on". Example: not forced, chat
                    // heads closed, thread not in a chat head gives false, so nothing is broadcast
                    // and the chat head is not marked shown.
                    if (!(notification.shouldForceAlert() || Boolean.TRUE.equals(this.messageNotificationCrossProcessPeer.getState(MessageNotificationPeerContract.CHAT_HEADS_OPEN_STATE)))) {
                        playMessageNotificationSound = playDoNotDisturbThreadSound;
                    }
                    if (notification.shouldForceAlert() || playMessageNotificationSound) {
                        boolean playSoundForChatHead;
                        // Sound is skipped if it was already played for this disposition or is
                        // disabled on the notification. Otherwise a forced alert overrides the
                        // do-not-make-sound setting.
                        if (disposition.hasPlayedSound() || notification.isSoundDisabled()) {
                            playSoundForChatHead = false;
                        } else if (notification.shouldForceAlert() || !this.doNotMakeNotificationSoundProvider.get().booleanValue()) {
                            disposition.setPlayedSound();
                            playSoundForChatHead = true;
                        } else {
                            playSoundForChatHead = false;
                        }
                        boolean vibrateForChatHead = false;
                        // Vibration follows the same rules as sound but is decided on its own, so
                        // a message can vibrate without sound or the reverse.
                        if (!disposition.hasVibrated() && !notification.isVibrationDisabled()) {
                            if (notification.shouldForceAlert() || !this.doNotMakeNotificationSoundProvider.get().booleanValue()) {
                                disposition.setVibrated();
                                vibrateForChatHead = true;
                            }
                        }
                        this.chatHeadsBroadcaster.broadcastNewMessage(new ChatHeadMessageNotification.Builder().setMessage(notification.message).setPlaySound(playSoundForChatHead).setVibrate(vibrateForChatHead).build());
                        // Set after the broadcast, so the check above stops a second broadcast for
                        // the same notification.
                        disposition.setChatHeadShown();
                    }
                }
            }
        }
    }

    @Override
    protected final void onReadThreadNotification(ReadThreadNotification notification) {
        if (this.chatHeadsEnabledProvider.get().booleanValue()) {
            for (String threadId : (ImmutableSet<String>) (ImmutableSet) notification.getThreads().getThreadIds()) {
                // Every thread in the event is cleared with the reason "read_on_web".
                this.chatHeadsBroadcaster.broadcastClearThread(threadId, "read_on_web");
            }
        }
    }

    @Override
    public final void onThreadRead(String threadId) {
        if (this.chatHeadsEnabledProvider.get().booleanValue()) {
            // A local read passes null as the reason, unlike the "read_on_web" path above.
            this.chatHeadsBroadcaster.broadcastClearThread(threadId, null);
        }
    }

    @Override
    public final void onClearNotifications() {
        if (this.chatHeadsEnabledProvider.get().booleanValue()) {
            this.chatHeadsBroadcaster.broadcastClearAll();
        }
    }
}
