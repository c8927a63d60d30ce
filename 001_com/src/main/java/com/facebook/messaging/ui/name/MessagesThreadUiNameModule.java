package com.facebook.messaging.ui.name;

import com.facebook.inject.AbstractLibraryModule;

/** Thread names as the screens show them; built on request. */
public class MessagesThreadUiNameModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
