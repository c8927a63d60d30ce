package com.facebook.ui.errordialog;

import com.facebook.common.errorreporting.ErrorReportingModule;
import com.facebook.common.executors.ExecutorsModule;
import com.facebook.inject.AbstractLibraryModule;

/**
 * Installs the modules that the error dialog utilities depend on.
 */
public class ErrorDialogModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    // Makes the executor and error-reporting bindings available to the generated components bound
    // below.
    require(ExecutorsModule.class);
    require(ErrorReportingModule.class);
    bindGeneratedComponents();
  }
}
