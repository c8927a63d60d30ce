package com.facebook.ipc.notifications;

import com.facebook.inject.AbstractLibraryModule;

/** The notifications' contract with other processes (no binding of it is asked for by built code). */
public class NotificationsIpcModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
