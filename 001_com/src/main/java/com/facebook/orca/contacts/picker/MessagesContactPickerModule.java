package com.facebook.orca.contacts.picker;

import com.facebook.inject.AbstractLibraryModule;

/** The contact picker; nothing of it is bound yet. */
public class MessagesContactPickerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
