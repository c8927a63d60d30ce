/*
 * Supplies defaults for BackgroundTask implementations: a fixed name, empty tag, tag-name and
 * excluded-tag sets, and a timeout of -1. A runner registers a callback, and notifyRunner asks it
 * to run tasks.
 */
package com.facebook.backgroundtasks;

import com.google.common.collect.ImmutableSet;

import java.lang.annotation.Annotation;
import java.util.Set;

/**
 * Base class for common behavior in Background Tasks.
 */
public abstract class AbstractBackgroundTask implements BackgroundTask {
  private final String name;

  /**
   * Null until setRunnerCallback is called, so notifyRunner does nothing before that.
   */
  private BackgroundTaskRunnerCallback runnerCallback;

  public AbstractBackgroundTask(String name) {
    this.name = name;
  }

  @Override
  public final void setRunnerCallback(BackgroundTaskRunnerCallback runnerCallback) {
    this.runnerCallback = runnerCallback;
  }

  @Override
  public final String getName() {
    return this.name;
  }
  
  @Override
  public Set<Class<? extends Annotation>> getTags() {
    return ImmutableSet.of();
  }

  @Override
  public Set<String> getTagNames() {
    return ImmutableSet.of();
  }
  
  @Override
  public Set<Class<? extends Annotation>> getExcludedTags() {
    return ImmutableSet.of();
  }

  @Override
  public long getTimeoutMs() {
    // TaskInfo.getDelayMs returns this value when the task is not backing off.
    return -1L;
  }

  public final void notifyRunner() {
    if (runnerCallback != null) {
      runnerCallback.runTasks();
    }
  }
}
