package com.facebook.orca.common;

import com.facebook.inject.AbstractLibraryModule;

/** Messaging's shared screen helpers (toasts, sounds, thread names); built on request. */
public class MessagesCommonUiModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
