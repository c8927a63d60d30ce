package com.facebook.common.errorreporting.memory;

import com.facebook.inject.AbstractLibraryModule;

/** The classes whose instances a memory report counts; parts add to the set. */
public class MemoryDumpingModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
