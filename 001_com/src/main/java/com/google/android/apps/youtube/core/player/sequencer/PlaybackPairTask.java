/*
 * Applies a playback pair loaded from the offline store and passes it to the host, unless its task
 * was cancelled.
 */
package com.google.android.apps.youtube.core.player.sequencer;

import com.google.android.apps.youtube.core.player.sequencer.PlaybackSequencer.SequencerStage;
import com.google.android.apps.youtube.datalib.legacy.model.PlaybackPair;

final class PlaybackPairTask implements Runnable {
  final PlaylistLoadTask owner;
  final PlaybackPair pair;

  PlaybackPairTask(PlaylistLoadTask owner, PlaybackPair pair) {
    this.owner = owner;
    this.pair = pair;
  }

  @Override
  public final void run() {
    if (!owner.cancelled) {
      owner.sequencer.currentPlaybackPair = pair;
      // Raises the stage only if it is lower, so an earlier VIDEO_WATCH_LOADED is not stepped
      // back.
      if (!owner.sequencer.stage.isOrPast(SequencerStage.VIDEO_PLAYBACK_LOADED)) {
        owner.sequencer.setStage(SequencerStage.VIDEO_PLAYBACK_LOADED);
      }
      owner.sequencer.host.onPlaybackPair(pair);
    }
  }
}
