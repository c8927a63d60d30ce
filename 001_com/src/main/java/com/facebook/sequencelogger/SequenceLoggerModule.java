package com.facebook.sequencelogger;

import com.facebook.inject.AbstractLibraryModule;

/** The sequence logger module the news feed requires: no built code asks the injector for anything of it. */
public class SequenceLoggerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
