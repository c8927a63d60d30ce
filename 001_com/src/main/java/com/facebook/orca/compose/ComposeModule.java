package com.facebook.orca.compose;

import com.facebook.inject.AbstractLibraryModule;

/** The message composer; nothing of it is bound yet. */
public class ComposeModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
