package com.facebook.backgroundtasks;

/** Lets a task ask the runner for another pass, when it has new work. */
public interface BackgroundTaskRunnerCallback {
  void runTasks();
}
