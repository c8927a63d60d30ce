/*
 * Carries the reason for a file-deleted event. The private constructor makes the Builder, which
 * takes the reason up front, the only way to build one.
 */
package com.facebook.videoads.analytics;

/** How a video ad's file was deleted. */
public class VideoAdsLogger$VideoAdsDeleteParams {
  public final VideoAdsLogger$VideoAdDeleteReason reason;

  private VideoAdsLogger$VideoAdsDeleteParams(VideoAdsLogger$VideoAdDeleteReason reason) {
    this.reason = reason;
  }

  public static class Builder {
    private final VideoAdsLogger$VideoAdDeleteReason reason;

    public Builder(VideoAdsLogger$VideoAdDeleteReason reason) {
      this.reason = reason;
    }

    public VideoAdsLogger$VideoAdsDeleteParams build() {
      return new VideoAdsLogger$VideoAdsDeleteParams(reason);
    }
  }
}
