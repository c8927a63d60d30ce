/*
 * Reacts to the ENDED video stage by advancing the sequencer when it has a next item, or by
 * posting SequenceEndedEvent otherwise; other stages are ignored.
 */
package com.google.android.apps.youtube.core.player.sequencer;

import com.google.android.apps.youtube.common.eventbus.EventListener;
import com.google.android.apps.youtube.core.player.Director.VideoStage;
import com.google.android.apps.youtube.core.player.event.SequenceEndedEvent;
import com.google.android.apps.youtube.core.player.event.VideoStageEvent;

final class VideoEndedListener implements EventListener {
  final PlaybackSequencer sequencer;

  VideoEndedListener(PlaybackSequencer sequencer) {
    this.sequencer = sequencer;
  }

  @Override
  public void onEvent(Object event) {
    // The cast assumes only VideoStageEvent instances are delivered here.
    if (((VideoStageEvent) event).getStage() == VideoStage.ENDED) {
      if (sequencer.hasNext()) {
        sequencer.advance();
      } else {
        sequencer.eventBus.post(new SequenceEndedEvent());
      }
    }
  }
}
