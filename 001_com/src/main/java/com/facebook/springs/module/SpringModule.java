package com.facebook.springs.module;

import com.facebook.inject.AbstractLibraryModule;

/** Spring animations; nothing of it is bound yet. */
public class SpringModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
