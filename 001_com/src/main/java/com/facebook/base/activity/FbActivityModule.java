package com.facebook.base.activity;

import com.facebook.inject.AbstractLibraryModule;

/** The app's Activity base; its helpers are built on request. */
public class FbActivityModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
