package com.facebook.orca.push;

import com.facebook.inject.AbstractLibraryModule;

/** Messaging pushes; nothing of it is bound yet. */
public class MessagesPushModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
