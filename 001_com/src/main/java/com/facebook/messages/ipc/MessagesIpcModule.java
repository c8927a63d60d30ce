package com.facebook.messages.ipc;

import com.facebook.inject.AbstractLibraryModule;

/** Messaging across processes: the contract and the intent URIs. */
public class MessagesIpcModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
