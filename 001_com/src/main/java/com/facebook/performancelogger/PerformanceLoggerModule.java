/*
 * Binds PerformanceLogger to DefaultPerformanceLogger for every injection of the interface.
 */
package com.facebook.performancelogger;

import com.facebook.inject.AbstractLibraryModule;

public class PerformanceLoggerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(PerformanceLogger.class).to(DefaultPerformanceLogger.class);
  }
}
