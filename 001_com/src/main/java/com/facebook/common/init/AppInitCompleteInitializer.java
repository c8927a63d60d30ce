package com.facebook.common.init;

/** Opens the AppInitLock once the high-priority INeedInit set has run. */
public class AppInitCompleteInitializer implements InitCompletedListener {
  private final AppInitLock appInitLock;

  public AppInitCompleteInitializer(AppInitLock appInitLock) {
    this.appInitLock = appInitLock;
  }

  @Override
  public void onInitCompleted() {
    appInitLock.markInitialized();
  }
}
