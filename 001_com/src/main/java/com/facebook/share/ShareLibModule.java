package com.facebook.share;

import com.facebook.inject.AbstractLibraryModule;

/** Sharing links (no built code asks the injector for anything of it). */
public class ShareLibModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
