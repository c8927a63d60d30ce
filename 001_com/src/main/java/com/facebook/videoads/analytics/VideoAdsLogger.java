/*
 * Turns video ad database errors, delete reasons and file deletions into analytics events. Each
 * event is handed straight to the analytics logger, with the enum constant's name as its error
 * code or reason.
 */
package com.facebook.videoads.analytics;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;

/** Reports what happens to downloaded video ads to the analytics logger. */
public class VideoAdsLogger {
  private final AnalyticsLogger analyticsLogger;

  public VideoAdsLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public static VideoAdsLogger getInstance(InjectorLike injector) {
    return new VideoAdsLogger(injector.getInstance(AnalyticsLogger.class));
  }

  public void logDbError(VideoAdsLogger$VideoAdDbErrCode code, Exception e) {
    // The exception goes in as its toString, or as the string "null" when none is given.
    analyticsLogger.reportEvent(new HoneyClientEvent("video_ads_db_error")
        .addParameter("error_code", code.name())
        .addParameter("exception", String.valueOf(e)));
  }

  public VideoAdsLogger$VideoAdsLoggingParam createLoggingParam(
      VideoAdsLogger$VideoAdsLoggingParam.Builder builder) {
    return builder.build();
  }

  public void logDeleteReason(VideoAdsLogger$VideoAdsLoggingParam param,
      VideoAdsLogger$VideoAdDeleteReason reason) {
    // The video id may be null if the builder never got one; the event is still sent.
    analyticsLogger.reportEvent(new HoneyClientEvent("video_ads_delete")
        .addParameter("video_id", param.videoId)
        .addParameter("reason", reason.name()));
  }

  public void logFileDeleted(VideoAdsLogger$VideoAdsLoggingParam param,
      VideoAdsLogger$VideoAdsDeleteParams deleteParams) {
    // Sends the same two fields as logDeleteReason under its own event name, with the reason read
    // from the delete parameters.
    analyticsLogger.reportEvent(new HoneyClientEvent("video_ads_file_deleted")
        .addParameter("video_id", param.videoId)
        .addParameter("reason", deleteParams.reason.name()));
  }
}
