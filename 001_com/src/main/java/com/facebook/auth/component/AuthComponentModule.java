package com.facebook.auth.component;

import com.facebook.inject.AbstractLibraryModule;

/**
 * Declares the sets of components that take part in login.
 */
public class AuthComponentModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    declareMultiBinding(AuthComponent.class);
    declareMultiBinding(LoginComponent.class);
  }
}
