/*
 * Forwards new-message notifications to another process through MessagesCrossProcessContract. Each
 * message is sent as a frozen notification carrying a PendingIntent that opens its thread. Read
 * and clear events are relayed as clear requests for the logged-in user. onNewMessage marks
 * unforced messages in a foreground thread as alerted, and onNewMessageNotify sends only messages
 * that are not alerted. Logged-out, friend-install and send-failed events are overridden as final
 * no-ops.
 */
package com.facebook.orca.notify;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.facebook.auth.annotations.LoggedInUserId;
import com.facebook.messages.ipc.FrozenNewMessageNotificationFactory;
import com.facebook.messages.ipc.MessagesCrossProcessContract;
import com.facebook.messages.ipc.MessagingIntentUris;
import com.facebook.messages.ipc.peer.MessageNotificationPeer;
import com.facebook.messages.ipc.peer.MessageNotificationPeerContract;
import com.facebook.messaging.model.threads.Message;
import com.facebook.multiprocess.peer.state.StatefulPeerManager;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;
import javax.inject.Provider;

public class DashMessagingNotificationHandler extends AbstractMessagingNotificationHandler {
    private final Context context;
    private final MessagesCrossProcessContract crossProcessContract;
    private final FrozenNewMessageNotificationFactory frozenNewMessageNotificationFactory;
    private final MessagingIntentUris messagingIntentUris;
    private final Provider<String> loggedInUserIdProvider;
    private final StatefulPeerManager messageNotificationCrossProcessPeer;

    @Inject
    public DashMessagingNotificationHandler(Context context, MessagesCrossProcessContract crossProcessContract, FrozenNewMessageNotificationFactory frozenNewMessageNotificationFactory, MessagingIntentUris messagingIntentUris, @LoggedInUserId Provider<String> loggedInUserIdProvider, @MessageNotificationPeer StatefulPeerManager messageNotificationCrossProcessPeer) {
        this.context = context;
        this.crossProcessContract = crossProcessContract;
        this.frozenNewMessageNotificationFactory = frozenNewMessageNotificationFactory;
        this.messagingIntentUris = messagingIntentUris;
        this.loggedInUserIdProvider = loggedInUserIdProvider;
        this.messageNotificationCrossProcessPeer = messageNotificationCrossProcessPeer;
    }

    @Override
    protected final void onNewMessage(NewMessageNotification notification) {
        // Marks the message alerted when it is not forced and its thread is in the foreground
        // (the user sees it already). The notify pass then skips it.
        if (!notification.shouldForceAlert() && Boolean.TRUE.equals(this.messageNotificationCrossProcessPeer.getState(MessageNotificationPeerContract.threadInForegroundState(notification.message.threadId)))) {
            notification.alertDisposition.setAlerted(true);
        }
    }

    @Override
    protected final void onNewMessageNotify(NewMessageNotification notification) {
        if (!notification.alertDisposition.isAlerted()) {
            String loggedInUserId = this.loggedInUserIdProvider.get();
            // When no user is logged in (a null id), the message is dropped; nothing is queued for
            // later.
            if (loggedInUserId != null) {
                Message message = notification.message;
                // The user id is passed twice: once inside the frozen notification, and once as
                // the target of the cross-process call.
                this.crossProcessContract.notifyNewMessage(this.frozenNewMessageNotificationFactory.create(message, message.threadId, notification.notificationText, createThreadPendingIntent(message.threadId), loggedInUserId), loggedInUserId);
            }
        }
    }

    /**
     * Final with empty bodies, so these notification types stay ignored even in subclasses.
     */
    @Override
    protected final void onLoggedOut(LoggedOutMessageNotification loggedOutMessageNotification) {
    }

    @Override
    protected final void onFriendInstalled(FriendInstallNotification notification) {
    }

    @Override
    protected final void onMessageSendFailed(FailedToSendMessageNotification notification) {
    }

    @Override
    protected final void onReadThreadNotification(ReadThreadNotification crossProcessEvent) {
        // Reuses onThreadRead, so each read thread produces its own clear request.
        for (String threadId : (ImmutableSet<String>) (ImmutableSet) crossProcessEvent.getThreads().getThreadIds()) {
            onThreadRead(threadId);
        }
    }

    @Override
    public final void onClearNotifications() {
        // The user id is read from the provider on each call, so the clear targets whoever is
        // logged in at that moment.
        this.crossProcessContract.clearNotifications(this.loggedInUserIdProvider.get());
    }

    @Override
    public final void onThreadRead(String threadId) {
        this.crossProcessContract.clearThreadNotifications(threadId, this.loggedInUserIdProvider.get());
    }

    private PendingIntent createThreadPendingIntent(String threadId) {
        Intent intent = new Intent("android.intent.action.VIEW", this.messagingIntentUris.getThreadUri(threadId));
        intent.setFlags(67108864);
        // These extras tell the opened activity that it was launched from a notification.
        intent.putExtra("from_notification", true);
        intent.putExtra("trigger", "notification");
        // Request code 0 is shared by every thread. Intents with different thread URIs still yield
        // distinct PendingIntents, but with flags 0 a matching intent for the same thread returns
        // the existing PendingIntent.
        return PendingIntent.getActivity(this.context, 0, intent, 0);
    }
}
