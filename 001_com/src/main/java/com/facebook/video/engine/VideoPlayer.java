/*
 * Declares what a video player must offer: playback, release and state queries that every
 * implementer supplies, and defaults that mostly come in pairs calling each other. An implementer
 * overrides at least one method of each pair. setVideoUri funnels into the bind pair,
 * setSubtitleUri does nothing, and getCurrentPosition maps to getPosition.
 */
package com.facebook.video.engine;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.facebook.video.analytics.VideoAnalytics.EventTriggerType;
import com.facebook.video.analytics.VideoAnalytics.PlayerOrigin;
import com.facebook.video.subtitles.srt.SrtTextEntry;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.List;

/**
 * A video player: a view showing a bound source, played, paused, stopped and seeked on behalf of
 * a trigger. The player and the manager's wrapper of it implement some of these under two
 * names; each name leads to the other, so a class implements one of each pair.
 */
public interface VideoPlayer {
  void play(EventTriggerType trigger);

  void pause(EventTriggerType trigger);

  void exitFullScreen(FbFullScreenParams params);

  List<SrtTextEntry> getSubtitles();

  void setPlayerOrigin(PlayerOrigin origin);

  void release();

  boolean isPlaying();

  View getView();

  int getPosition();

  int getDuration();

  /**
   * bindVideoSource takes the URL before the id, while setSource takes the id before the path.
   * Each swaps those two arguments when it delegates, so an override of either gets them in its
   * own order.
   */
  default void bindVideoSource(String videoUrl, String videoId, int sourceIndex,
      ArrayNode extraData, VideoPlayer$SourceType sourceType, boolean isLive) {
    setSource(videoId, videoUrl, sourceIndex, extraData, sourceType, isLive);
  }

  default void setSource(String videoId, String path, int sourceIndex, ArrayNode extraData,
      VideoPlayer$SourceType sourceType, boolean isLive) {
    bindVideoSource(path, videoId, sourceIndex, extraData, sourceType, isLive);
  }

  /**
   * Binds the whole URI string as a stream with no video id, source index 0, no extra data, and
   * not live. A null uri throws a NullPointerException.
   */
  default void setVideoUri(Uri uri) {
    bindVideoSource(uri.toString(), null, 0, null, VideoPlayer$SourceType.FROM_STREAM, false);
  }

  /**
   * Does nothing by default, so a player that has no subtitles can ignore the call.
   */
  default void setSubtitleUri(Uri uri) {
  }

  /**
   * As with every mutual pair below, calling either method when neither is overridden recurses
   * until a StackOverflowError.
   */
  default void stop(EventTriggerType trigger) {
    suspend(trigger);
  }

  default void suspend(EventTriggerType trigger) {
    stop(trigger);
  }

  default void seekTo(int time, EventTriggerType trigger) {
    seek(time, trigger);
  }

  default void seek(int time, EventTriggerType trigger) {
    seekTo(time, trigger);
  }

  default void mute(boolean mute, EventTriggerType trigger) {
    setMuted(mute, trigger);
  }

  default void setMuted(boolean mute, EventTriggerType trigger) {
    mute(mute, trigger);
  }

  default void enterFullScreen(EventTriggerType trigger, int position) {
    seekAndPlay(trigger, position);
  }

  default void seekAndPlay(EventTriggerType trigger, int position) {
    enterFullScreen(trigger, position);
  }

  default boolean isPausedOrIdle() {
    return isPaused();
  }

  default boolean isPaused() {
    return isPausedOrIdle();
  }

  default boolean isPreparingToPlay() {
    return isBuffering();
  }

  default boolean isBuffering() {
    return isPreparingToPlay();
  }

  /**
   * Each is the negation of the other, so overriding just one of them also defines its partner.
   */
  default boolean isStatePlaying() {
    return !isStopped();
  }

  default boolean isStopped() {
    return !isStatePlaying();
  }

  /**
   * Not paired: it returns getPosition, which every implementer must supply.
   */
  default int getCurrentPosition() {
    return getPosition();
  }

  default Bitmap getLastFrame() {
    return getFrame();
  }

  default Bitmap getFrame() {
    return getLastFrame();
  }

  default void clearLastFrame() {
    releasePausedFrame();
  }

  default void releasePausedFrame() {
    clearLastFrame();
  }
}
