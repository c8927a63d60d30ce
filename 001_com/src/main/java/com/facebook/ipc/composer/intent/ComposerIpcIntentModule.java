package com.facebook.ipc.composer.intent;

import com.facebook.inject.AbstractLibraryModule;

/** The module of the composer's intents to other parts; no built code asks it for a binding, so it binds none. */
public class ComposerIpcIntentModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
