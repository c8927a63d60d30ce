/*
 * Each public log method builds a HoneyClientEvent through event, which adds the parameters every
 * video event shares, then chains its own parameters and passes the result to report, which hands
 * it to the AnalyticsLogger. logPaused and logStopped build theirs through segment, so both carry
 * the same fields. logError also files a soft error report after the event. No state is shared
 * between calls beyond the two injected services.
 */
package com.facebook.video.analytics;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.inject.InjectorLike;
import com.facebook.video.analytics.VideoAnalytics.PlayerOrigin;
import com.facebook.video.subtitles.SubtitleListener$SubtitleError;
import com.fasterxml.jackson.databind.node.ArrayNode;

import javax.inject.Inject;

/** Reports what the video players do as analytics events, and their failures as soft errors. */
public class VideoLoggingUtils {
  private final AnalyticsLogger analyticsLogger;
  private final FbErrorReporter errorReporter;

  @Inject
  public VideoLoggingUtils(AnalyticsLogger analyticsLogger, FbErrorReporter errorReporter) {
    this.analyticsLogger = analyticsLogger;
    this.errorReporter = errorReporter;
  }

  /**
   * Builds a new instance on each call instead of keeping one; both dependencies come from the
   * injector.
   */
  public static VideoLoggingUtils getInstance(InjectorLike injector) {
    return new VideoLoggingUtils(
        injector.getInstance(AnalyticsLogger.class), injector.getInstance(FbErrorReporter.class));
  }

  /**
   * tracking is extraData's JSON text; a null extraData or origin leaves that key out, while
   * is_live_stream is always present as "true" or "false". videoId is passed as given, including
   * the null from logSubtitleError.
   */
  private static HoneyClientEvent event(String name, ArrayNode extraData, String playerType,
      String videoId, PlayerOrigin origin, boolean isLive) {
    HoneyClientEvent event = new HoneyClientEvent(name);
    event.addParameter("player", playerType);
    event.addParameter("video_id", videoId);
    if (extraData != null) {
      event.addParameter("tracking", extraData.toString());
    }
    if (origin != null) {
      event.addParameter("player_origin", origin.value);
    }
    event.addParameter("is_live_stream", Boolean.toString(isLive));
    return event;
  }

  private void report(HoneyClientEvent event) {
    analyticsLogger.reportEvent(event);
  }

  /**
   * Positions and ratios are sent as decimal strings, for example 12000 becomes "12000";
   * video_start carries the trigger as reason, the current position and the stream type.
   */
  public void logStartedPlaying(ArrayNode extraData, String playerType, String trigger,
      int videoTimePosition, String streamType, String videoId, int lastStartPosition,
      PlayerOrigin origin, boolean isLive) {
    report((HoneyClientEvent) event("video_start", extraData, playerType, videoId, origin, isLive)
        .addParameter("reason", trigger)
        .addParameter("video_time_position", Integer.toString(videoTimePosition))
        .addParameter("stream_type", streamType));
  }

  public void logUnpaused(ArrayNode extraData, String playerType, String trigger,
      int videoTimePosition, int playTimeRatio, String videoId, int lastStartPosition,
      PlayerOrigin origin, String playTrigger, boolean isLive) {
    report((HoneyClientEvent) event("video_unpaused", extraData, playerType, videoId, origin, isLive)
        .addParameter("reason", trigger)
        .addParameter("video_time_position", Integer.toString(videoTimePosition))
        .addParameter("video_play_ratio", Integer.toString(playTimeRatio))
        .addParameter("video_play_reason", playTrigger));
  }

  public void logPaused(ArrayNode extraData, String playerType, String trigger,
      int videoTimePosition, int lastStartPosition, int playTimeRatio, String videoId,
      int unused, PlayerOrigin origin, String playTrigger, boolean isLive) {
    // Shares segment with logStopped, so pause and stop events differ only in their name.
    report(segment("video_pause", extraData, playerType, trigger, videoTimePosition,
        lastStartPosition, playTimeRatio, videoId, origin, playTrigger, isLive));
  }

  public void logStopped(ArrayNode extraData, String playerType, String trigger,
      int videoTimePosition, int lastStartPosition, int playTimeRatio, String videoId,
      int unused, PlayerOrigin origin, String playTrigger, boolean isLive) {
    report(segment("video_stopped", extraData, playerType, trigger, videoTimePosition,
        lastStartPosition, playTimeRatio, videoId, origin, playTrigger, isLive));
  }

  /**
   * Adds reason, current position, last start position, play ratio and play reason to the shared
   * fields; a field added here shows up in both pause and stop events.
   */
  private static HoneyClientEvent segment(String name, ArrayNode extraData, String playerType,
      String trigger, int videoTimePosition, int lastStartPosition, int playTimeRatio,
      String videoId, PlayerOrigin origin, String playTrigger, boolean isLive) {
    return (HoneyClientEvent) event(name, extraData, playerType, videoId, origin, isLive)
        .addParameter("reason", trigger)
        .addParameter("video_time_position", Integer.toString(videoTimePosition))
        .addParameter("video_last_start_time_position", Integer.toString(lastStartPosition))
        .addParameter("video_play_ratio", Integer.toString(playTimeRatio))
        .addParameter("video_play_reason", playTrigger);
  }

  /**
   * video_complete carries no reason or current position, only source index, last start position
   * and play reason.
   */
  public void logCompleted(ArrayNode extraData, String playerType, int sourceIndex,
      int lastStartPosition, String videoId, int unused, PlayerOrigin origin, String playTrigger,
      boolean isLive) {
    report((HoneyClientEvent) event("video_complete", extraData, playerType, videoId, origin, isLive)
        .addParameter("source_index", Integer.toString(sourceIndex))
        .addParameter("video_last_start_time_position", Integer.toString(lastStartPosition))
        .addParameter("video_play_reason", playTrigger));
  }

  public void logMuted(ArrayNode extraData, String playerType, String trigger,
      int videoTimePosition, int playTimeRatio, String videoId, int unused, PlayerOrigin origin,
      boolean isLive) {
    report((HoneyClientEvent) event("video_mute", extraData, playerType, videoId, origin, isLive)
        .addParameter("reason", trigger)
        .addParameter("video_time_position", Integer.toString(videoTimePosition))
        .addParameter("video_play_ratio", Integer.toString(playTimeRatio)));
  }

  public void logUnmuted(ArrayNode extraData, String playerType, String trigger,
      int videoTimePosition, int playTimeRatio, String videoId, PlayerOrigin origin,
      boolean isLive) {
    report((HoneyClientEvent) event("video_unmute", extraData, playerType, videoId, origin, isLive)
        .addParameter("reason", trigger)
        .addParameter("video_time_position", Integer.toString(videoTimePosition))
        .addParameter("video_play_ratio", Integer.toString(playTimeRatio)));
  }

  public void logViewRecreated(ArrayNode extraData, String playerType, String releaseCaller,
      String videoId) {
    // A null origin and false live flag mean this event has no player_origin and reports
    // is_live_stream "false".
    report((HoneyClientEvent) event("video_view_recreated", extraData, playerType, videoId, null,
        false).addParameter("release_caller", releaseCaller));
  }

  public void logSubtitleError(ArrayNode extraData, String playerType,
      SubtitleListener$SubtitleError error) {
    // error.name() logs the enum constant's name, so renaming a SubtitleError constant changes the
    // logged value.
    report((HoneyClientEvent) event("video_subtitle_error", extraData, playerType, null, null,
        false).addParameter("error", error.name()));
  }

  public void logError(String message, String playerType, String videoId, String videoUrl,
      Throwable cause) {
    // With null extraData this event has no tracking key; it is reported before the soft error.
    report((HoneyClientEvent) event("video_playback_error", null, playerType, videoId, null, false)
        .addParameter("error", message)
        .addParameter("url", videoUrl));
    // String.valueOf turns a null message into "null" for the soft report, under the
    // "video_player" category.
    errorReporter.softReport("video_player", String.valueOf(message));
  }
}
