package com.facebook.privacy;

import com.facebook.inject.AbstractLibraryModule;

/** Privacy options and their cache (no built code asks the injector for anything of it). */
public class PrivacyModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
