package com.facebook.common.tempfile;

import com.facebook.inject.AbstractLibraryModule;

/** Temporary files; nothing of it is bound yet. */
public class TempFileModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
