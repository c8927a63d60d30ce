package com.facebook.common.random;

import com.facebook.inject.AbstractLibraryModule;

/** Random numbers; nothing of it is bound yet. */
public class RandomModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
