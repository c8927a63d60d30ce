package com.facebook.common.file;

import com.facebook.inject.AbstractLibraryModule;

/** File helpers; no built class needs a binding of them yet. */
public class FileModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
