package com.facebook.api.reportable_entity;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The reportable-entity API module the photos' futures require; it binds nothing the built code
 * asks for.
 */
public class ReportableEntityApiModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
