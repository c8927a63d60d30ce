package com.google.android.apps.youtube.core.player.sequencer;

import com.google.android.apps.youtube.common.async.CancelableCallback;
import com.google.android.apps.youtube.common.eventbus.EventBus;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.player.PlaybackDirector;
import com.google.android.apps.youtube.core.player.playback.PlaybackLoader;
import com.google.android.apps.youtube.core.player.state.GDataPlaylistSequencerState;

import java.util.List;

/**
 * Sequencer over a fixed list of video ids (a caller's list, no playlist behind it): the sequence
 * ends at the last id; each selected id is loaded into its playback pair.
 */
public final class VideoIdsSequencer extends SequencerBase {
  private static final byte[] EMPTY_BYTES = new byte[0];

  public VideoIdsSequencer(SequencerHost host, EventBus eventBus, PlaybackDirector director,
      Analytics analytics, PlaybackLoader playbackLoader, ConfigProvider configProvider,
      List<String> videoIds, int startIndex) {
    super(host, eventBus, director, analytics, playbackLoader, configProvider, videoIds,
        startIndex, EMPTY_BYTES);
  }

  /** Loads the video at the index, dropping what was loading. */
  public void selectVideo(int index) {
    startLoad(index);
  }

  @Override
  public PlaybackSequencer.SequencerState saveState() {
    return new GDataPlaylistSequencerState(videoIds, playlistId, index, pendingIndex,
        clickTrackingParams, null, loop);
  }

  @Override
  protected boolean isEndOfSequence() {
    return index >= videoIds.length - 1;
  }

  @Override
  protected int clampIndex(int newIndex) {
    return Math.max(0, Math.min(newIndex, videoIds.length - 1));
  }

  @Override
  protected void selectIndex(int newIndex) {
    pendingIndex = clampIndex(newIndex);
    if (videoIds.length == 0) {
      index = pendingIndex;
      setStage(SequencerStage.SEQUENCE_EMPTY);
      return;
    }
    setStage(SequencerStage.VIDEO_LOADING);
    loadCallback = CancelableCallback.create(new VideoLoadCallback(this));
    playbackLoader.loadPlaybackAsync(videoIds[pendingIndex], clickTrackingParams, "", -1, -1,
        loadCallback);
  }
}
