/*
 * Names the video ad an event is about. The builder's build is package-private, so code in other
 * packages gets one through VideoAdsLogger.createLoggingParam. An id that is never set stays null.
 */
package com.facebook.videoads.analytics;

/** The video ad an event is about. */
public class VideoAdsLogger$VideoAdsLoggingParam {
  public final String videoId;

  private VideoAdsLogger$VideoAdsLoggingParam(String videoId) {
    this.videoId = videoId;
  }

  public static class Builder {
    private String videoId;

    public Builder setVideoId(String videoId) {
      this.videoId = videoId;
      return this;
    }

    VideoAdsLogger$VideoAdsLoggingParam build() {
      return new VideoAdsLogger$VideoAdsLoggingParam(videoId);
    }
  }
}
