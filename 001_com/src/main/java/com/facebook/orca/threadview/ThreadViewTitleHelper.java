/*
 * Produces the thread view's title text by delegating to MessengerThreadNameViewDataFactory.
 * Unlike the singleton helpers, getInstance builds a new helper with the injector's factory on
 * every call.
 */
package com.facebook.orca.threadview;

import com.facebook.inject.InjectorLike;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.orca.common.ui.widgets.text.MessengerThreadNameViewDataFactory;

/** The thread view's title: the thread's name. */
public class ThreadViewTitleHelper {
  private final MessengerThreadNameViewDataFactory threadNameViewDataFactory;

  public ThreadViewTitleHelper(MessengerThreadNameViewDataFactory threadNameViewDataFactory) {
    this.threadNameViewDataFactory = threadNameViewDataFactory;
  }

  public static ThreadViewTitleHelper getInstance(InjectorLike injector) {
    return new ThreadViewTitleHelper(
        injector.getInstance(MessengerThreadNameViewDataFactory.class));
  }

  /**
   * Returns whatever the factory gives for the thread, unchanged.
   */
  public String getTitle(ThreadSummary thread) {
    return threadNameViewDataFactory.getThreadName(thread);
  }
}
