package com.facebook.composer.analytics;

import com.facebook.inject.AbstractLibraryModule;

/** The composer's analytics (no built code asks the injector for anything of it). */
public class ComposerAnalyticsModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
