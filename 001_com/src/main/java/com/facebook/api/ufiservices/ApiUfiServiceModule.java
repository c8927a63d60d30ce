package com.facebook.api.ufiservices;

import com.facebook.inject.AbstractLibraryModule;

/** The UFI API methods: the UFI services module binds them; no built code asks for more. */
public class ApiUfiServiceModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
