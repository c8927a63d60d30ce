package com.facebook.ui.images.fetch;

import com.facebook.analytics.DataUsageCounters;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Stopwatch;

import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.ThreadSafe;

/**
 * This is a class to easily send various types of counts to the {@link DataUsageCounters}.
 *
 * <p>Assumption: It is {@link ThreadSafe thread safe}.
 */
@ThreadSafe
public class ItemProcessingCounters {

  public static ItemProcessingCounters getInstance(InjectorLike injector) {
    return create(injector);
  }

  final DataUsageCounters counters;
  final String countKey, sizeKey, timeKey;

  private ItemProcessingCounters(DataUsageCounters counters, String prefix) {
    this.counters = counters;
    countKey = prefix + "_count";
    sizeKey = prefix + "_size";
    timeKey = prefix + "_time";
  }

  public final ItemProcessingCounters.Timing startTiming() {
    return new Timing() {
      private final Stopwatch stopwatch = Stopwatch.createStarted();
      private long size = -1L;

      /**
       * See {@link ItemProcessingCounters.Timing#setSize(long)}.
       */
      @Override
      public final void setSize(final long size) {
        this.size = size;
      }

      /**
       * See {@link ItemProcessingCounters.Timing#stop()}.
       */
      @Override
      public final void stop() {
        stopwatch.stop();
        if (size >= 0) {
          final long elapsedMillis = stopwatch.elapsed(TimeUnit.MILLISECONDS);
          counters.increment(countKey, 1L);
          counters.increment(sizeKey, size);
          counters.increment(timeKey, elapsedMillis);
        }
      }
    };
  }

  public interface Timing {
    /**
     * Sets the size.  If called with size >=0, we will increase
     * {prefix}_count, {prefix}_size, {prefix}_time, with:
     *   * {prefix}_count += 1
     *   * {prefix}_size += size
     *   * {prefix}_time += time in ms
     *
     * Else, we will not increase any of the counters.
     */
    void setSize(long size);

    /**
     * Submit the timing.
     */
    void stop();
  }

  private static ItemProcessingCounters create(InjectorLike injector) {
    return new ItemProcessingCounters(DataUsageCounters.getInstance(injector), "webp_transcoding");
  }
}
