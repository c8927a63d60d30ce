/*
 * Callback contract that reports a new integer control value and the start and stop of analytics
 * event triggers.
 */
package com.facebook.video.engine;

import com.facebook.video.analytics.VideoAnalytics;

public interface VideoControlListener {
  void onControlChanged(int newControl);
  void onTriggerStarted(VideoAnalytics.EventTriggerType eventTriggerType);
  void onTriggerStopped(VideoAnalytics.EventTriggerType eventTriggerType);
}
