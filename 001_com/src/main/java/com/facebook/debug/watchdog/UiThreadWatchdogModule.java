package com.facebook.debug.watchdog;

import com.facebook.inject.AbstractLibraryModule;

/** The UI-thread watchdog; nothing of it is bound yet. */
public class UiThreadWatchdogModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
