/*
 * Marks the offline sequencer as SEQUENCE_EMPTY after a load finds no videos, unless release() has
 * cancelled the posting task first.
 */
package com.google.android.apps.youtube.core.player.sequencer;

import com.google.android.apps.youtube.core.player.sequencer.PlaybackSequencer.SequencerStage;

final class EmptyPlaylistTask implements Runnable {
  final PlaylistLoadTask task;
  
  EmptyPlaylistTask(PlaylistLoadTask task) {
    this.task = task;
  }

  @Override
  public final void run() {
    if (!task.cancelled) {
      task.sequencer.setStage(SequencerStage.SEQUENCE_EMPTY);
    }
  }
}
