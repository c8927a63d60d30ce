package com.facebook.appconfig;

import com.facebook.inject.AbstractLibraryModule;

/** The app configuration; nothing of it is bound yet. */
public class AppConfigModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
