/*
 * Injector module for time formatting whose only setup is requiring that TimeModule be installed.
 */
package com.facebook.common.timeformat;

import com.facebook.common.time.TimeModule;
import com.facebook.inject.AbstractLibraryModule;

public class TimeFormatModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    requireModule(TimeModule.class);
  }
}
