/*
 * Applies the locally built fallback watch-next response, commits the task's index and sets
 * VIDEO_WATCH_LOADED, the same updates as a successful fetch; it is skipped if the task was
 * cancelled.
 */
package com.google.android.apps.youtube.core.player.sequencer;

import com.google.android.apps.youtube.core.player.sequencer.PlaybackSequencer.SequencerStage;
import com.google.android.apps.youtube.datalib.innertube.model.WatchNextResponse;

final class WatchNextFailureTask implements Runnable {
  final WatchNextLoadTask owner;
  final WatchNextResponse response;

  WatchNextFailureTask(WatchNextLoadTask owner, WatchNextResponse response) {
    this.owner = owner;
    this.response = response;
  }

  @Override
  public final void run() {
    if (!owner.cancelled) {
      owner.sequencer2.currentWatchNextResponse = response;
      owner.sequencer2.index = owner.index;
      owner.sequencer2.setStage(SequencerStage.VIDEO_WATCH_LOADED);
    }
  }
}
