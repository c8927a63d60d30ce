package com.facebook.messaging.model.threads;

import com.google.common.collect.ImmutableList;

/** The threads of a folder, newest first, and whether they reach the folder's oldest thread. */
public class ThreadsCollection {
  private final ImmutableList<ThreadSummary> threads;
  private final boolean includesFirstThread;

  public ThreadsCollection(ImmutableList<ThreadSummary> threads, boolean includesFirstThread) {
    this.threads = threads;
    this.includesFirstThread = includesFirstThread;
  }

  public ImmutableList<ThreadSummary> getThreads() {
    return threads;
  }

  public boolean includesFirstThread() {
    return includesFirstThread;
  }

  public int getCount() {
    return threads.size();
  }
}
