package com.facebook.messaging.model.threads;

import com.google.common.collect.ImmutableSet;

import javax.annotation.Nullable;

/** The threads a request names: by thread id or by thread key (at least one of them set). */
public class ThreadCriteria {
  @Nullable public final ImmutableSet<String> threadIds;
  @Nullable public final ImmutableSet<ThreadKey> threadKeys;

  public ThreadCriteria(@Nullable ImmutableSet<String> threadIds,
      @Nullable ImmutableSet<ThreadKey> threadKeys) {
    this.threadIds = threadIds;
    this.threadKeys = threadKeys;
  }
}
