/*
 * Counts the threads whose unread flag is set. getInstance ignores its injector and always returns
 * one shared instance.
 */
package com.facebook.orca.threads;

import com.facebook.inject.InjectorLike;
import com.facebook.messaging.model.threads.ThreadSummary;

import java.util.List;

/** Counts unread threads. */
public class ThreadUnreadCountUtil {
  private static final ThreadUnreadCountUtil INSTANCE = new ThreadUnreadCountUtil();

  public static ThreadUnreadCountUtil getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  /**
   * An empty list gives 0.
   */
  public int getUnreadCount(List<ThreadSummary> threads) {
    int unread = 0;
    for (ThreadSummary thread : threads) {
      if (thread.unread) {
        unread++;
      }
    }
    return unread;
  }
}
