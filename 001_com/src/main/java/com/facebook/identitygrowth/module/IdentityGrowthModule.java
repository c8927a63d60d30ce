package com.facebook.identitygrowth.module;

import com.facebook.inject.AbstractLibraryModule;

/** The identity growth module the news feed requires: no built code asks the injector for anything of it. */
public class IdentityGrowthModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
