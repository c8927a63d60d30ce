/*
 * Turns the player's callbacks into the visibility of the play glyph. onPlay hides it; pause,
 * stop, completion, release and error show it. The adapter makes one listener per story's player
 * and points it at the current row's glyph with setPlayGlyph at each bind.
 */
package com.facebook.feed.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.facebook.video.analytics.VideoAnalytics.EventTriggerType;
import com.facebook.video.engine.Constants;
import com.facebook.video.engine.FbFullScreenParams;
import com.facebook.video.engine.VideoPlayer$PlayerState;
import com.facebook.video.engine.VideoPlayerListener;

/**
 * Hears the inline player of a video story's row: the row's play glyph shows while the video is
 * not playing and hides while it plays.
 */
class InlineVideoPlayerListener implements VideoPlayerListener {
  /**
   * Null until the first setPlayGlyph, so callbacks before then change nothing.
   */
  private View playGlyph;

  /** The glyph of the row now showing the player (rows are reused). */
  void setPlayGlyph(View playGlyph) {
    // Replacing the glyph leaves the previous row's glyph in whatever state it was.
    this.playGlyph = playGlyph;
  }

  private void showGlyph(boolean show) {
    if (playGlyph != null) {
      // GONE rather than INVISIBLE, so the hidden glyph takes no space in the row.
      playGlyph.setVisibility(show ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * The only callback that hides the glyph.
   */
  @Override public void onPlay() { showGlyph(false); }
  @Override public void onPause() { showGlyph(true); }
  @Override public void onStop() { showGlyph(true); }
  @Override public void onComplete() { showGlyph(true); }
  @Override public void onRelease() { showGlyph(true); }
  @Override public void onError(String message, Constants.VideoError error) { showGlyph(true); }
  /**
   * The callbacks from here down leave the glyph as it is; only the six above change it.
   */
  @Override public void onSeek(int playerMsec) {}
  @Override public void onSizeChanged(int width, int height) {}
  @Override public void onBitmapCaptured(Bitmap bitmap) {}
  @Override public void onViewAttached(View view) {}
  @Override public void onViewSized(View view, int width, int height) {}
  @Override public void onViewSwapped(View detachedView, View attachedView) {}
  @Override public void onEventTriggered(EventTriggerType type) {}
  @Override public void onEventTriggeredFlagged(EventTriggerType type, boolean flag) {}
  @Override public void onFullScreenChanged(FbFullScreenParams params) {}
  @Override public void onPlayerStateChanged(VideoPlayer$PlayerState state) {}
  @Override public void onVolumeChanged(int volume) {}
  @Override public void onEventEnded(EventTriggerType type) {}
  @Override public void onEventEndedFlagged(EventTriggerType type, boolean flag) {}
  @Override public void onPreviousPlayerState(VideoPlayer$PlayerState state) {}
  @Override public void onEventStarted(EventTriggerType type) {}
  @Override public void onEventStartedFlagged(EventTriggerType type, boolean flag) {}
  @Override public void onEventPaused(EventTriggerType type) {}
  @Override public void onEventPausedFlagged(EventTriggerType type, boolean flag) {}
  @Override public void onPreparing() {}
}
