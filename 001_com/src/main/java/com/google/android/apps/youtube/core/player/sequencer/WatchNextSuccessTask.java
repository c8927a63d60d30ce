/*
 * Applies the offline-adjusted watch-next response and commits the task's index as the sequencer's
 * current index. It then sets VIDEO_WATCH_LOADED, which notifies listeners; nothing happens if
 * release() cancelled the task.
 */
package com.google.android.apps.youtube.core.player.sequencer;

import com.google.android.apps.youtube.core.player.sequencer.PlaybackSequencer.SequencerStage;
import com.google.android.apps.youtube.datalib.innertube.model.WatchNextResponse;

final class WatchNextSuccessTask implements Runnable {

  final WatchNextLoadTask owner;
  final WatchNextResponse response;

  WatchNextSuccessTask(WatchNextLoadTask owner, WatchNextResponse response) {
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
