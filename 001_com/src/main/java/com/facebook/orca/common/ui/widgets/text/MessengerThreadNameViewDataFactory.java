/*
 * Supplies the text a thread name view shows by passing each thread summary straight to the
 * per-user ThreadDisplayCache, which decides the name; nothing is computed or stored here.
 */
package com.facebook.orca.common.ui.widgets.text;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.orca.cache.ThreadDisplayCache;

import javax.inject.Inject;

/** Makes what a thread name view shows: the thread's display name. */
public class MessengerThreadNameViewDataFactory {
  private final ThreadDisplayCache threadDisplayCache;

  @Inject
  public MessengerThreadNameViewDataFactory(ThreadDisplayCache threadDisplayCache) {
    this.threadDisplayCache = threadDisplayCache;
  }

  public String getThreadName(ThreadSummary thread) {
    return threadDisplayCache.getThreadName(thread);
  }
}
