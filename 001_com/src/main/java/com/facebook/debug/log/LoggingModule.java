package com.facebook.debug.log;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;

/** Collects the FbLogWriters that modules register and hands them to BLog. */
public class LoggingModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    declareMultiBinding(FbLogWriter.class);
  }

  @Override
  public void configure(FbInjector injector) {
    BLog.setLogWriters(injector.getInstances(FbLogWriter.class));
  }
}
