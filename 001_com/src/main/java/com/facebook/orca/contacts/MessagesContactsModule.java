package com.facebook.orca.contacts;

import com.facebook.inject.AbstractLibraryModule;

/** Messaging's contacts; nothing of it is bound yet. */
public class MessagesContactsModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
