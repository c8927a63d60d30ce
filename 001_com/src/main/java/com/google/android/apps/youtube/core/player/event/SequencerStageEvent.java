/*
 * Holds one sequencer stage, read by notifyStageChanged when it posts, so later stage changes
 * leave posted events unchanged.
 */
package com.google.android.apps.youtube.core.player.event;

import com.google.android.apps.youtube.core.player.sequencer.PlaybackSequencer.SequencerStage;

/** Posted when a sequencer's stage changes. */
public final class SequencerStageEvent {
  private final SequencerStage stage;

  public SequencerStageEvent(SequencerStage stage) {
    this.stage = stage;
  }

  public SequencerStage getStage() {
    return stage;
  }
}
