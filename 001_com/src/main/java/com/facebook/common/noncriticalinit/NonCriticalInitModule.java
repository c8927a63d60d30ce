package com.facebook.common.noncriticalinit;

import com.facebook.common.init.INeedInit;
import com.facebook.inject.AbstractLibraryModule;

/** The INeedInit set that runs once the first screen has loaded. */
public class NonCriticalInitModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    declareMultiBinding(INeedInit.class, NeedsAfterUILoadedInitOnBackgroundThread.class);
  }
}
