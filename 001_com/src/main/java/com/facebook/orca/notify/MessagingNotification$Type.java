/*
 * Lists the seven kinds of messaging notification, such as new messages.
 */
package com.facebook.orca.notify;

public enum MessagingNotification$Type {
    NEW_MESSAGE,
    LOGGED_OUT,
    FRIEND_INSTALL,
    FAILED_TO_SEND,
    READ_THREAD,
    NEW_BUILD,
    NUX_SKIPPABLE
}
