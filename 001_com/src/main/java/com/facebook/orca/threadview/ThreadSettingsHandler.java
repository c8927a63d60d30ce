package com.facebook.orca.threadview;

/** Opens a thread's settings (its name, members, notifications). */
public interface ThreadSettingsHandler {
}
