package com.facebook.video.analytics;

/** The names the video analytics events carry. */
public class VideoAnalytics {

  /** Who or what made a player act. */
  public enum EventTriggerType {
    BY_USER("user_initiated"),
    BY_AUTOPLAY("autoplay"),
    BY_PLAYER("player"),
    BY_MANAGER("manager"),
    BY_ANDROID("android"),
    BY_FLYOUT("flyout"),
    BY_BOOKMARK("bookmark"),
    BY_DIALOG("dialog"),
    BY_DIVEBAR("divebar"),
    BY_NEWSFEED_OCCLUSION("newsfeed_occlusion");

    public final String value;

    EventTriggerType(String value) {
      this.value = value;
    }
  }

  /** The surface a player was opened from. */
  public enum PlayerOrigin {
    UNKNOWN("unknown"),
    FEED("feed");

    public final String value;

    PlayerOrigin(String value) {
      this.value = value;
    }
  }
}
