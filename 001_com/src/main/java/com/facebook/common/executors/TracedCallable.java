package com.facebook.common.executors;

import com.facebook.common.time.MonotonicClock;
import com.facebook.debug.log.BLog;
import com.facebook.debug.log.LogPrefixer;
import com.facebook.debug.tracer.Tracer;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;

/**
 * Callable that wraps a delegate Callable with tracing of its queued time.
 */
public class TracedCallable<V> implements Callable<V> {
  private final Callable<V> delegate;
  private final Class<?> ownerClass;
  private final MonotonicClock clock;

  /**
   * The time at which this callable was created.
   */
  private final long creationTime;

  /**
   * The time at which the useful work of the callable started.
   */
  private long runStartTime = -1;

  /**
   * An optional tag to identify this runnable.
   */
  @Nullable
  private String tag;

  /**
   * Private, so create is the only way to build one.
   */
  @VisibleForTesting
  private TracedCallable(Callable<V> delegate, Class<?> ownerClass, MonotonicClock clock) {
     this.delegate = Preconditions.checkNotNull(delegate);
     this.ownerClass = Preconditions.checkNotNull(ownerClass);
     this.clock = Preconditions.checkNotNull(clock);
     // Queued time counts from construction, not from when the callable is submitted.
     this.creationTime = clock.now();
  }

  public static <T> TracedCallable<T> create(
      Callable<T> delegate,
      Class<?> ownerClass,
      MonotonicClock clock) {
    return new TracedCallable<>(delegate, ownerClass, clock);
  }

  /**
   * Sets an optional short tag for this job to identify it in the traces.
   */
  public final void setTag(@Nullable String tag) {
    this.tag = tag;
  }

  private long getQueuedTime() {
    Preconditions.checkState(this.runStartTime >= 0, "Job has not been run yet");
    return this.runStartTime - this.creationTime;
  }

  @Override
  public V call() throws Exception {
    // Must be set before getQueuedTime, which fails its check while this is still -1. Created at
    // 1000 and started at 1250 gives a queued time of 250.
    runStartTime = clock.now();
    final long queuedTime = getQueuedTime();

    Tracer.beginTracing(50);

    final StringBuilder builder = new StringBuilder();
    // The trace name is the owner's simple name, with " tag" appended when a tag is set, for
    // example "Foo upload".
    builder.append(ownerClass.getSimpleName());
    if (tag != null) {
      builder.append(' ').append(tag);
    }

    Tracer tracer = Tracer.startTracer(builder.toString());
    Tracer.addComment("queuedTime: " + queuedTime + " ms");
    try {
      return delegate.call();
    } finally {
      // In finally, so the tracer is stopped and traces are logged even when the delegate throws.
      tracer.stop();
      if (BLog.isLoggable(3)) {
        Tracer.logTraces(LogPrefixer.getPrefix(ownerClass));
      }
    }
  }
}
