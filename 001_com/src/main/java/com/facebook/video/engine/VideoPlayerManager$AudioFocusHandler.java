/*
 * Listens for audio focus changes. On a permanent or transient loss, it asks the manager to
 * release its player, tagged as triggered by Android.
 */
package com.facebook.video.engine;

import android.media.AudioManager;

import com.facebook.video.analytics.VideoAnalytics.EventTriggerType;

/** Stops the active player when another app takes the audio focus. */
class VideoPlayerManager$AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
  private final VideoPlayerManager manager;

  VideoPlayerManager$AudioFocusHandler(VideoPlayerManager outer, VideoPlayerManager manager) {
    this.manager = manager;
  }

  @Override
  public void onAudioFocusChange(int focusChange) {
    // Any other change, such as a loss that only asks for ducking or a regain of focus, is
    // ignored. Nothing here resumes playback when focus returns.
    if (focusChange == AudioManager.AUDIOFOCUS_LOSS
        || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
      manager.releasePlayerByTrigger(EventTriggerType.BY_ANDROID);
    }
  }
}
