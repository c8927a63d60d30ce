package com.facebook.feed.perf;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ExecutorsModule$DefaultExecutorServiceProvider;
import com.facebook.debug.fps.ScrollFpsListener;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Used to compute statistics during a scroll event. Like the average scroll rate in FPS, and
 * the frame time breakdowns
 */
@Singleton
public class ScrollPerfFrameRateLogger implements ScrollFpsListener {
  /**
   * One instance per process, created lazily by getInstance while holding the class lock.
   */
  private static ScrollPerfFrameRateLogger instance;
  /**
   * Log tag
   */
  private final static Class logTag = ScrollPerfFrameRateLogger.class;

  /**
   * Total time for all frame times added together
   */
  private int timeRecorded;

  /**
   * Set to true to enable capturing of frame times
   */
  private boolean enabled = true;

  /* List of raw frame times represented in milliseconds*/
  private final List<Integer> frameTimes;

  /* Used to send the event to the analytics pipeline*/
  final AnalyticsLogger analyticsLogger;

  private ExecutorService executorService;

  /**
   * Maximum number of frames that will be recorded. Default value set to 1,000
   */
  private final int maxFrames;

  private ScrollPerfFrameRateLogger$EventTags eventTags;

  @DoNotStrip
  public ScrollPerfFrameRateLogger(
      AnalyticsLogger analyticsLogger,
      ExecutorService executorService,
      int maxFrames) {
    this.analyticsLogger = analyticsLogger;
    this.executorService = executorService;
    this.maxFrames = maxFrames;
    this.frameTimes = Lists.newArrayListWithCapacity(this.maxFrames);
    this.eventTags = new ScrollPerfFrameRateLogger$EventTags();
  }

  @Inject
  public ScrollPerfFrameRateLogger(
      AnalyticsLogger analyticsLogger,
      @DefaultExecutorService ExecutorService executorService) {
    // Caps each scroll at 1000 frames. Later frames are ignored until onScrollEnd clears the list.
    this(analyticsLogger, executorService, 1000);

    this.eventTags = new ScrollPerfFrameRateLogger$EventTags();
  }

  /**
   * Lazily creates the singleton inside the singleton and context scopes.
   */
  public static ScrollPerfFrameRateLogger getInstance(InjectorLike injector) {
    // The class lock makes sure only one caller creates the instance, even when several threads
    // arrive first at the same time.
    synchronized (ScrollPerfFrameRateLogger.class) {
      if (instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        // Creation runs inside the Singleton scope and an entered context scope. The finally
        // blocks undo both in reverse order, even if creation throws.
        scopeStack.push(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            // Uses the application injector, so the shared instance is built from
            // application-level bindings whichever injector the first caller passes.
            instance = create(injector.getApplicationInjector());
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.pop(Singleton.class);
        }
      }
    }
    return instance;
  }

  public static Provider<ScrollPerfFrameRateLogger> getProvider(InjectorLike injector) {
    return new ScrollPerfFrameRateLogger__com_facebook_feed_perf_ScrollPerfFrameRateLogger__INJECTED_BY_TemplateInjector(injector);
  }

  private static ScrollPerfFrameRateLogger create(InjectorLike injector) {
    return new ScrollPerfFrameRateLogger(
        injector.getInstance(AnalyticsLogger.class),
        (ExecutorService) ExecutorsModule$DefaultExecutorServiceProvider.getInstance(injector));
  }

  /**
   * The list and timeRecorded are reset together, because timeRecorded must equal the sum of
   * frameTimes.
   */
  private void clearFrames() {
    if (!frameTimes.isEmpty()) {
      frameTimes.clear();
    }

    timeRecorded = 0;
  }

  @Override
  public String toString() {
    return "ScrollPerfFrameRateLogger{" +
        "enabled: " + enabled +
        " frames recorded: " + frameTimes.size() +
        " time recorded: " + timeRecorded +
        "}";
  }

  /** Receives times for each frame as they occur
   * @param frameTimeMillis time the frame took to render in milliseconds
   */
  @Override
  public final void onFrameRendered(int frameTimeMillis) {
    if (enabled) {
      // Frames beyond maxFrames are dropped, so the statistics cover only the first maxFrames
      // frames. timeRecorded only grows when a frame is added.
      if (frameTimes.size() < maxFrames) {
        frameTimes.add(frameTimeMillis);
        timeRecorded += frameTimeMillis;
      }
    }
  }

  /**
   * Sets boolean value for scrollStarted event tag.
   * @param value the value to set scrollStarted to
   */
  public final void setScrollStarted(boolean value) {
    this.eventTags.scrollStarted = value;
  }

  /**
   * Sets boolean value for scrollEnded event tag
   */
  public final void setScrollEnded (boolean value) {
    this.eventTags.scrollEnded = value;
  }

  /**
   * Sets boolean value for flingStarted event tag
   */
  public final void setFlingStarted(boolean value) {
    this.eventTags.flingStarted = value;
  }

  @Override
  public final void onScrollEnd() {
    // Only log the performance event if we have recorded frames
    if (frameTimes.size() > 0) {
      // The statistics are computed, and the frames cleared, on the calling thread. Only the
      // logging runs on the executor.
      ScrollPerfFrameRateLogger$Statistics statistics = computeStatistics();

      executorService.execute(
          new ScrollPerfFrameRateLogger$ScrollPerfRunnable(this, statistics, eventTags));
    }
  }

  /**
   * Computes statistics post scroll completion and clears the recorded frames.
   */
  @VisibleForTesting
  private ScrollPerfFrameRateLogger$Statistics computeStatistics() {
    // Stop recording frames while the statistics are computed
    enabled = false;

    ScrollPerfFrameRateLogger$Statistics statistics = new ScrollPerfFrameRateLogger$Statistics();

    // If we somehow got here and we have no frames, just return
    if (frameTimes.isEmpty()) {
      return statistics;
    }

    // The percentile lookups below need ascending order. Sorting in place is fine because the
    // frames are cleared afterwards.
    Collections.sort(frameTimes);

    // top renders speed (in ms)
    int lastIndex = frameTimes.size() - 1;
    statistics.maxFrameTime = frameTimes.get(lastIndex).intValue();
    // Indices round down. With 1000 frames, lastIndex is 999, so the 99th percentile is element
    // 989 (98901 / 100) and the median is element 499. With one frame, every percentile is that
    // frame.
    statistics.frameTime99th = frameTimes.get(99 * lastIndex / 100).intValue();
    statistics.frameTime75th = frameTimes.get(75 * lastIndex / 100).intValue();
    statistics.frameTime50th = frameTimes.get(50 * lastIndex / 100).intValue(); // median
    statistics.frameTime25th = frameTimes.get(25 * lastIndex / 100).intValue();

    // size or total number of frames we recorded
    statistics.frameCount = frameTimes.size();

    // overall time the scroll took
    statistics.totalTime = timeRecorded;

    // The casts avoid integer division: 1000 ms over 60 frames gives 16.67, not 16, and 1000 /
    // 16.67 gives 60 fps. frameCount is never 0 here. If every frame took 0 ms, averageFps is
    // positive infinity.
    statistics.averageFrameTime = (double)timeRecorded / (double)statistics.frameCount;
    statistics.averageFps = 1000 / statistics.averageFrameTime;


    // Compares the cumulative recorded time against the cumulative time expected at the
    // average frame time
    double accumulatedTotalTime = 0;
    double previousExpectedTime = 0;
    double totalTime = 0;
    double totalBadness = 0;
    // The frames are walked shortest first, so the running total never exceeds the expected total
    // and each badness term is at least 0. Example with 10, 20, 30 (average 20): the totals are
    // 10, 30, 60 and the expected totals are 20, 40, 60, so badness is 20 and the accumulated
    // total is 100. The score is (1 - 100/120) * 100 = 16.7. Equal frames score 0.
    for (int frameTime : frameTimes) {
      totalTime += frameTime;
      previousExpectedTime += statistics.averageFrameTime;
      accumulatedTotalTime += totalTime;
      totalBadness += previousExpectedTime - totalTime;
    }

    statistics.smoothnessScore =
        (1.0 - accumulatedTotalTime / (accumulatedTotalTime + totalBadness)) * 100.0;

    // After computing the stats, we're safe to clean up the old frames
    clearFrames();

    // Re-enable the logger to reset it for future uses.
    enabled = true;

    return statistics;
  }
}
