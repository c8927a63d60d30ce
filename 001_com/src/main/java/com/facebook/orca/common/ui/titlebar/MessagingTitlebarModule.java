package com.facebook.orca.common.ui.titlebar;

import com.facebook.inject.AbstractLibraryModule;

/** Messaging's title bars; nothing of it is bound yet. */
public class MessagingTitlebarModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
