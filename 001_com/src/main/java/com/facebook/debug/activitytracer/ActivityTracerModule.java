package com.facebook.debug.activitytracer;

import com.facebook.inject.AbstractLibraryModule;

/** Activity tracing; ActivityTracer is built on request. */
public class ActivityTracerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
