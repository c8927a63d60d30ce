package com.facebook.appirater;

import com.facebook.inject.AbstractLibraryModule;

/** The in-app rating prompt; its controller is built on request. */
public class AppiraterModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
