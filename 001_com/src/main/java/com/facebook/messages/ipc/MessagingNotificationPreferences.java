package com.facebook.messages.ipc;

/** The messaging notification settings that the app hands to its other processes. */
public class MessagingNotificationPreferences {
}
