/*
 * Carries the ids of threads read elsewhere as a READ_THREAD notification. The ids are wrapped in
 * a Threads holder that the constructor builds and getThreads returns unchanged.
 */
package com.facebook.orca.notify;

import com.google.common.collect.ImmutableSet;

/**
 * Threads were read elsewhere.
 */
public class ReadThreadNotification extends MessagingNotification {
  private final Threads threads;

  public ReadThreadNotification(ImmutableSet<String> threadIds) {
    super(MessagingNotification$Type.READ_THREAD);
    this.threads = new Threads(threadIds);
  }

  public Threads getThreads() {
    return threads;
  }

  /** The ids of the threads that were read. */
  public static class Threads {
    private final ImmutableSet<String> threadIds;

    /**
     * Package-private, so only code in this package can build a holder.
     */
    Threads(ImmutableSet<String> threadIds) {
      this.threadIds = threadIds;
    }

    public ImmutableSet<String> getThreadIds() {
      return threadIds;
    }
  }
}
