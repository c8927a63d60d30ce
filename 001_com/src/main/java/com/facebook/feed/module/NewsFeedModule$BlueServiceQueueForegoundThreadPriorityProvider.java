package com.facebook.feed.module;

import com.facebook.common.executors.ThreadPriority;
import com.facebook.inject.AbstractProvider;

/** The news feed queues' thread priority: foreground. The byte argument only lets the module construct it. */
class NewsFeedModule$BlueServiceQueueForegoundThreadPriorityProvider extends AbstractProvider<ThreadPriority> {
  NewsFeedModule$BlueServiceQueueForegoundThreadPriorityProvider(byte marker) {
  }

  @Override
  public ThreadPriority get() {
    return ThreadPriority.FOREGROUND;
  }
}
