/*
 * Routes messaging notifications to per-type hooks by switching on each notification's type field.
 * dispatchAlert forwards only NEW_MESSAGE to onNewMessage, while dispatchNotification sends seven
 * types to their own hooks. Every hook and listener body here is empty, so a subclass overrides
 * only what it needs and any other type is dropped silently. In the handlers below, onNewMessage
 * writes the notification's AlertDisposition and onNewMessageNotify reads it, so those decisions
 * only take effect if dispatchAlert runs before dispatchNotification for the same notification.
 */
package com.facebook.orca.notify;

public class AbstractMessagingNotificationHandler implements MessagingNotificationHandler {
    @Override
    public final void dispatchAlert(MessagingNotification notification) {
        switch (notification.type) {
            case NEW_MESSAGE:
                // The cast relies on the type field matching the object's runtime class; a
                // mismatch throws ClassCastException.
                this.onNewMessage((NewMessageNotification) notification);
                break;
            default:
                break;
        }
    }

    @Override
    public final void dispatchNotification(MessagingNotification notification) {
        switch (notification.type) {
            case NEW_MESSAGE:
                this.onNewMessageNotify((NewMessageNotification) notification);
                break;
            case LOGGED_OUT:
                this.onLoggedOut((LoggedOutMessageNotification) notification);
                break;
            case FRIEND_INSTALL:
                this.onFriendInstalled((FriendInstallNotification) notification);
                break;
            case FAILED_TO_SEND:
                this.onMessageSendFailed((FailedToSendMessageNotification) notification);
                break;
            case READ_THREAD:
                this.onReadThreadNotification((ReadThreadNotification) notification);
                break;
            case NEW_BUILD:
                this.onNewBuild((NewBuildNotification) notification);
                break;
            case NUX_SKIPPABLE:
                this.onNuxSkippable((NuxSkippableNotification) notification);
                break;
            // Any type without a case, including one added to the enum later, is ignored without
            // error.
            default:
                break;
        }
    }

    /**
     * Default listener callbacks do nothing, so a handler can override only some of them.
     */
    @Override
    public void onNotificationTypeChanged(MessagingNotification$Type newNotificationType) {
    }

    @Override
    public void onClearNotifications() {
    }

    @Override
    public void onThreadRead(String threadId) {
    }

    @Override
    public void onThreadDismissed(String threadId) {
    }

    protected void onNewMessage(NewMessageNotification notification) {
    }

    protected void onNewMessageNotify(NewMessageNotification notification) {
    }

    protected void onLoggedOut(LoggedOutMessageNotification notification) {
    }

    protected void onFriendInstalled(FriendInstallNotification notification) {
    }

    protected void onMessageSendFailed(FailedToSendMessageNotification notification) {
    }

    protected void onReadThreadNotification(ReadThreadNotification notification) {
    }

    protected void onNewBuild(NewBuildNotification notification) {
    }

    protected void onNuxSkippable(NuxSkippableNotification notification) {
    }
}
