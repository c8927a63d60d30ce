package com.facebook.widget.viewdiagnostics;

import com.facebook.inject.AbstractLibraryModule;

/** View diagnostics; nothing of it is bound yet. */
public class ViewDiagnosticsModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
