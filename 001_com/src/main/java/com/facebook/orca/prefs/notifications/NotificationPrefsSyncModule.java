package com.facebook.orca.prefs.notifications;

import com.facebook.inject.AbstractLibraryModule;

/** Syncing notification settings; nothing of it is bound yet. */
public class NotificationPrefsSyncModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
