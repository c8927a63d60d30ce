package com.facebook.profilelist;

import com.facebook.inject.AbstractLibraryModule;

/** The lists of profiles (no built code asks the injector for anything of it). */
public class ProfileListModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
