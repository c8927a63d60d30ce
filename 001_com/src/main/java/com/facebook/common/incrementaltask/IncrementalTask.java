package com.facebook.common.incrementaltask;

import java.util.LinkedList;

/**
 * Work split into steps that the IncrementalTaskExecutor runs a few at a time. Subtasks added while
 * the task runs finish, oldest first, before its next own step.
 */
public abstract class IncrementalTask {
  private LinkedList<IncrementalTask> subtasks;

  public abstract void runStep();

  public abstract boolean hasMoreSteps();

  public final LinkedList<IncrementalTask> getSubtasks() {
    return subtasks;
  }

  public final void addSubtask(IncrementalTask task) {
    if (subtasks == null) {
      subtasks = new LinkedList<>();
    }
    subtasks.addLast(task);
  }

  public final boolean isDone() {
    return (subtasks == null || subtasks.isEmpty()) && !hasMoreSteps();
  }

  /** Runs the task and its subtasks to the end now. */
  public final void runFully() {
    while (!isDone()) {
      if (subtasks != null && !subtasks.isEmpty()) {
        subtasks.removeFirst().runFully();
      } else {
        runStep();
      }
    }
  }

  /** Lets the task run again from the start. */
  public void reset() {
    subtasks = null;
  }
}
