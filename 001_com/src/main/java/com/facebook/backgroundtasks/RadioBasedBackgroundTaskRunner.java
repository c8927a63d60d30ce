package com.facebook.backgroundtasks;

import com.facebook.powermanagement.listener.RadioPowerStateChange;

import javax.inject.Inject;
import javax.inject.Provider;

/** Runs the background tasks when the radio powers up, so their network use rides along. */
public class RadioBasedBackgroundTaskRunner implements RadioPowerStateChange {
  private final Provider<BackgroundTaskManager> backgroundTaskManager;

  @Inject
  public RadioBasedBackgroundTaskRunner(Provider<BackgroundTaskManager> backgroundTaskManager) {
    this.backgroundTaskManager = backgroundTaskManager;
  }

  @Override
  public void onRadioPowerStateChanged(boolean highPower) {
    if (highPower) {
      backgroundTaskManager.get().runTasks();
    }
  }
}
