package com.facebook.orca.analytics;

import com.facebook.inject.AbstractLibraryModule;

/** Messaging analytics; MessagingAnalyticsLogger is built on request. */
public class MessagingAnalyticsModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
