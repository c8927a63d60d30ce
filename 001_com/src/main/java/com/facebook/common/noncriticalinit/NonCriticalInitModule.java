package com.facebook.common.noncriticalinit;

import com.facebook.common.init.INeedInit;
import com.facebook.common.init.InitCompletedListener;
import com.facebook.inject.AbstractLibraryModule;

/** The INeedInit set that runs once the first screen has loaded, and who hears it has run. */
public class NonCriticalInitModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    declareMultiBinding(INeedInit.class, NeedsAfterUILoadedInitOnBackgroundThread.class);
    declareMultiBinding(InitCompletedListener.class, NeedsAfterUILoadedInitOnBackgroundThread.class);
  }
}
