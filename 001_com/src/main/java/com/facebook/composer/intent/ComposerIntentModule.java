package com.facebook.composer.intent;

import com.facebook.inject.AbstractLibraryModule;

/** The composer intent module the news feed requires: no built code asks the injector for anything of it. */
public class ComposerIntentModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
