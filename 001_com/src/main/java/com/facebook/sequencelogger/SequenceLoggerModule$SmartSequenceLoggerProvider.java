/*
 * Hands out one SequenceLogger kept in a static field and created on the first getInstance call;
 * get goes through getInstance too. The injector argument is not used.
 */
package com.facebook.sequencelogger;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/** Gives the app's one sequence logger. */
public class SequenceLoggerModule$SmartSequenceLoggerProvider
    extends AbstractProvider<SequenceLogger> {
  private static SequenceLogger instance;

  @Override
  public final SequenceLogger get() {
    return getInstance(this);
  }

  /**
   * Synchronized so two threads racing on the first call cannot each create a logger.
   */
  public static synchronized SequenceLogger getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new SequenceLogger();
    }
    return instance;
  }
}
