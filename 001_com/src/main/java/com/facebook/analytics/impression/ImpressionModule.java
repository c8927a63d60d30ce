package com.facebook.analytics.impression;

import com.facebook.inject.AbstractLibraryModule;

/** Impression logging; ImpressionManager is built on request. */
public class ImpressionModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
