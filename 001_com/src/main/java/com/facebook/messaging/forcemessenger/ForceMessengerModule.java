package com.facebook.messaging.forcemessenger;

import com.facebook.inject.AbstractLibraryModule;

/** The force-messenger module the timeline requires: no built code asks the injector for anything of it. */
public class ForceMessengerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
