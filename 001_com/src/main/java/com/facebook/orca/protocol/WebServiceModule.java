package com.facebook.orca.protocol;

import com.facebook.inject.AbstractLibraryModule;

/** Messaging's API methods; the messages queue's handler calls them. */
public class WebServiceModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
