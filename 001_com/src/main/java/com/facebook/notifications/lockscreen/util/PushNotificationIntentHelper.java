package com.facebook.notifications.lockscreen.util;

/**
 * Builds the Intents of pushed notifications. No built code calls it; the notifications module
 * binds none (null).
 */
public class PushNotificationIntentHelper {
}
