package com.facebook.orca.forward;

import com.facebook.inject.AbstractLibraryModule;

/** Message forwarding; its handler is built on request. */
public class MessageForwardModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
