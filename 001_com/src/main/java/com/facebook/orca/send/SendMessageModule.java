package com.facebook.orca.send;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.orca.server.module.MessagesServiceModule;

/** Sending messages: SendMessageManager hands them to the messages queue. */
public class SendMessageModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(MessagesServiceModule.class);
  }
}
