/*
 * Turns one scroll's collected numbers into a single "feed_scroll_perf" analytics event, which is
 * sent through the analyticsLogger of the ScrollPerfFrameRateLogger given at construction.
 */
package com.facebook.feed.perf;

import com.facebook.analytics.logger.HoneyClientEvent;

/** Reports one scroll's statistics, with the scroll's event tags, as an analytics event. */
class ScrollPerfFrameRateLogger$ScrollPerfRunnable implements Runnable {
  private final ScrollPerfFrameRateLogger logger;
  private final ScrollPerfFrameRateLogger$Statistics statistics;
  private final ScrollPerfFrameRateLogger$EventTags eventTags;

  ScrollPerfFrameRateLogger$ScrollPerfRunnable(ScrollPerfFrameRateLogger logger,
      ScrollPerfFrameRateLogger$Statistics statistics,
      ScrollPerfFrameRateLogger$EventTags eventTags) {
    this.logger = logger;
    // Statistics and EventTags are held by reference and their fields are public, so run reports
    // the values they hold when it executes, not when this runnable was built.
    this.statistics = statistics;
    this.eventTags = eventTags;
  }

  @Override
  public void run() {
    // Every parameter goes out as a string: int fields through Integer.toString, averageFps and
    // smoothnessScore through Double.toString (58.5 becomes "58.5"), and the four scroll and fling
    // flags as "true" or "false".
    logger.analyticsLogger.reportEvent(new HoneyClientEvent("feed_scroll_perf")
        .addParameter("max_frame_time", Integer.toString(statistics.maxFrameTime))
        .addParameter("frame_time_99th", Integer.toString(statistics.frameTime99th))
        .addParameter("frame_time_75th", Integer.toString(statistics.frameTime75th))
        .addParameter("frame_time_50th", Integer.toString(statistics.frameTime50th))
        .addParameter("frame_time_25th", Integer.toString(statistics.frameTime25th))
        .addParameter("frame_count", Integer.toString(statistics.frameCount))
        .addParameter("total_time", Integer.toString(statistics.totalTime))
        .addParameter("average_fps", Double.toString(statistics.averageFps))
        .addParameter("smoothness", Double.toString(statistics.smoothnessScore))
        .addParameter("scroll_started", Boolean.toString(eventTags.scrollStarted))
        .addParameter("scroll_ended", Boolean.toString(eventTags.scrollEnded))
        .addParameter("fling_started", Boolean.toString(eventTags.flingStarted))
        .addParameter("fling_ended", Boolean.toString(eventTags.flingEnded)));
  }
}
