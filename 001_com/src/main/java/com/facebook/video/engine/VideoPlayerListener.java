/*
 * Callback contract through which a video player reports to its owner. It covers playback
 * lifecycle, changes to the rendering view, captured bitmaps, volume, full-screen and player
 * state, errors, and analytics events keyed by trigger type.
 */
package com.facebook.video.engine;

import android.graphics.Bitmap;
import android.view.View;

import com.facebook.video.analytics.VideoAnalytics;

public interface VideoPlayerListener {

  void onPlay();

  void onSeek(int playerMsec);

  void onSizeChanged(int width, int height);

  void onBitmapCaptured(Bitmap bitmap);

  void onViewAttached(View view);

  void onViewSized(View view, int width, int height);

  /**
   * Receives in one call both the view being removed and the view that takes its place.
   */
  void onViewSwapped(View detachedView, View attachedView);

  void onEventTriggered(VideoAnalytics.EventTriggerType eventTriggerType);

  /**
   * Each Flagged callback pairs with the plain one above it and adds a boolean alongside the same
   * trigger type.
   */
  void onEventTriggeredFlagged(VideoAnalytics.EventTriggerType eventTriggerType, boolean boolParam);

  void onFullScreenChanged(FbFullScreenParams fullScreenParams);

  void onPlayerStateChanged(VideoPlayer$PlayerState playerState);

  void onError(String message, Constants.VideoError error);

  void onPause();

  void onVolumeChanged(int volume);

  void onEventEnded(VideoAnalytics.EventTriggerType eventTriggerType);

  void onEventEndedFlagged(VideoAnalytics.EventTriggerType eventTriggerType, boolean boolParam);

  /**
   * Gives the state the player held before the change that onPlayerStateChanged reports.
   */
  void onPreviousPlayerState(VideoPlayer$PlayerState previousPlayerState);

  void onStop();

  void onEventStarted(VideoAnalytics.EventTriggerType eventTriggerType);

  void onEventStartedFlagged(VideoAnalytics.EventTriggerType eventTriggerType, boolean boolParam);

  void onComplete();

  void onEventPaused(VideoAnalytics.EventTriggerType eventTriggerType);

  void onEventPausedFlagged(VideoAnalytics.EventTriggerType eventTriggerType, boolean boolParam);

  void onPreparing();

  void onRelease();
}
