/*
 * Marks the time package as an injector library module, and configure binds nothing.
 */
package com.facebook.common.time;

import com.facebook.inject.AbstractLibraryModule;

public class TimeModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
