package com.facebook.videochaining;

import com.facebook.inject.AbstractLibraryModule;

/** The video chaining module the news feed requires: no built code asks the injector for anything of it. */
public class VideoChainingModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
