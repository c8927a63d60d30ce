package com.facebook.bugreporter;

import com.facebook.inject.AbstractLibraryModule;

/** The bug reporter; parts add the extra data of their reports. */
public class BugReporterModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
