/*
 * Makes DefaultSecureContextHelper the implementation handed out wherever SecureContextHelper is
 * injected.
 */
package com.facebook.content;

import com.facebook.inject.AbstractLibraryModule;

public class ContentModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(SecureContextHelper.class).to(DefaultSecureContextHelper.class);
  }
}
