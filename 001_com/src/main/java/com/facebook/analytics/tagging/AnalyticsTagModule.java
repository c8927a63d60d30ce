package com.facebook.analytics.tagging;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The module of the analytics tags views carry; it binds nothing of its own.
 */
public class AnalyticsTagModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
