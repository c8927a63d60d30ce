package com.facebook.common.executors;

/** Tasks of a higher priority leave the queue first. */
public enum PrioritizedExecutorService$TaskPriority {
  HIGH,
  NORMAL,
  LOW
}
