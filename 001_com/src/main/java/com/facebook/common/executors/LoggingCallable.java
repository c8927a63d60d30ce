/*
 * Callable wrapper that times each call of the wrapped callable. It uses a stats collector created
 * once, at construction, under the given prefix and the callable's name.
 */
package com.facebook.common.executors;

import java.util.concurrent.Callable;

class LoggingCallable<E> implements ProvidesName, Callable<E> {

  private final Callable<E> delegate;
  private final ThreadWorkLogger$StatsCollector collector;

  public LoggingCallable(
      Callable<E> callable,
      ThreadWorkLogger threadWorkLogger,
      String prefix) {
    this.delegate = callable;
    this.collector = threadWorkLogger.createStatsCollector(
        prefix,
        getCallableName(delegate));
  }

  @Override
  public final String getName2() {
    return getCallableName(delegate);
  }

  @Override
  public E call() throws Exception {
    collector.start();
    // Stays false if the delegate throws, so the finally block reports failure while the exception
    // still propagates.
    boolean success = false;
    try {
      E result = delegate.call();
      success = true;
      return result;
    } finally {
      collector.stop(success);
    }
  }

  private static String getCallableName(Callable<?> delegate) {
    return delegate instanceof ProvidesName
        ? ((ProvidesName) delegate).getName2()
        : delegate.getClass().getName();
  }
}
