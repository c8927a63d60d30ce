package com.google.android.apps.youtube.core;

import com.google.android.apps.youtube.common.L;

/**
 * Stand-in for the usage-analytics service (an outside tracking server that is not rebuilt):
 * each event is written to the log instead of being sent.
 */
public class Analytics {

  /** The list a clicked video was in. */
  public enum VideoCategory {
    HomeFeed, ChannelActivity
  }

  public void trackEvent(String action) {
    sendEvent(action, null);
  }

  public void logEvent(String action) {
    sendEvent(action, null);
  }

  public void logEvent(String action, String label) {
    sendEvent(action, label);
  }

  public void logAction(String action, String label) {
    sendEvent(action, label);
  }

  public void logVideoClick(VideoCategory category, int position) {
    sendEvent("VideoClick" + category, String.valueOf(position));
  }

  public void sendEvent(String action, String label) {
    L.debug(label == null ? "analytics: " + action : "analytics: " + action + " " + label);
  }
}
