package com.facebook.backgroundtasks;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.annotation.Annotation;
import java.util.Set;

/** Work that the BackgroundTaskRunner runs while its prerequisites hold and it has work. */
public interface BackgroundTask {
  String getName();

  /** The queues this task uses; it waits while one of them is busy or disabled. */
  Set<Class<? extends Annotation>> getTags();

  Set<String> getTagNames();

  /** Queues whose operations the task must not run beside. */
  Set<Class<? extends Annotation>> getExcludedTags();

  Set<BackgroundTask$Prerequisite> getPrerequisites();

  /** Time before the next pass checks the task again, or -1 for none. */
  long getTimeoutMs();

  /** Whether the task has work now. */
  boolean shouldRun();

  ListenableFuture<BackgroundResult> runTask();

  default ListenableFuture<BackgroundResult> execute() {
    return runTask();
  }

  void setRunnerCallback(BackgroundTaskRunnerCallback runnerCallback);
}
