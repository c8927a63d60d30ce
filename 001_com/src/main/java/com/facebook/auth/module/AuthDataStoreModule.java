package com.facebook.auth.module;

import com.facebook.inject.AbstractLibraryModule;

/** The stored login: LoggedInUserModule binds its store. */
public class AuthDataStoreModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(LoggedInUserModule.class);
  }
}
