package com.facebook.notifications.util;

/**
 * Decides how notifications show in the system tray. No built code calls it; the notifications
 * module binds none (null).
 */
public class SystemTrayDisplayManager {
}
