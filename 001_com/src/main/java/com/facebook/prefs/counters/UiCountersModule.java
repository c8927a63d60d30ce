package com.facebook.prefs.counters;

import com.facebook.inject.AbstractLibraryModule;

/** Counters of UI events; UiCounters is built on request. */
public class UiCountersModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
