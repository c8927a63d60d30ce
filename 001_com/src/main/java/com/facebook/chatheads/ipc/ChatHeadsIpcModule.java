package com.facebook.chatheads.ipc;

import com.facebook.inject.AbstractLibraryModule;

/** The link to the chat heads; ChatHeadsBroadcaster is built on request. */
public class ChatHeadsIpcModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
