/*
 * Binds FbErrorReporter to FbErrorReporterImpl, so injecting the interface yields that
 * implementation.
 */
package com.facebook.common.errorreporting;

import com.facebook.inject.AbstractLibraryModule;

public class ErrorReportingModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(FbErrorReporter.class).to(FbErrorReporterImpl.class);
  }
}
