/*
 * Binds ProcessName to a provider that reads the current process's name once.
 */
package com.facebook.common.process;

import com.facebook.inject.AbstractLibraryModule;

public class ProcessModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(ProcessName.class).toProvider(new ProcessModule$MyProcessNameProvider());
  }
}
