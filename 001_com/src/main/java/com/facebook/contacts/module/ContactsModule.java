package com.facebook.contacts.module;

import com.facebook.inject.AbstractLibraryModule;

/** Contacts and their caches. */
public class ContactsModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
