package com.facebook.intent.external;

import com.facebook.inject.AbstractLibraryModule;

/** External intent handling: no built code asks the injector for anything of it. */
public class ExternalIntentHandlerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
