package com.facebook.push.fbpushdata;

import com.facebook.inject.AbstractLibraryModule;

/** Push data; nothing of it is bound yet. */
public class FbPushDataModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
