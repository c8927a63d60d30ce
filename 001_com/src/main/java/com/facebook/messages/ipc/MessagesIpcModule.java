package com.facebook.messages.ipc;

import com.facebook.inject.AbstractLibraryModule;

/** Messaging across processes: the intent URIs that open its screens. */
public class MessagesIpcModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(MessagingIntentUris.class).toInstance(new MessagingIntentUris());
  }
}
