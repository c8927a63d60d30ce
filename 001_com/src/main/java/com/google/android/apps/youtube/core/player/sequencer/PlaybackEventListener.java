/*
 * Forwards each event's playback pair to the sequencer's onPlaybackPair; the unchecked cast means
 * it must only receive PlaybackPairEvent instances.
 */
package com.google.android.apps.youtube.core.player.sequencer;

import com.google.android.apps.youtube.common.eventbus.EventListener;
import com.google.android.apps.youtube.core.player.event.PlaybackPairEvent;

final class PlaybackEventListener implements EventListener {
  final PlaybackSequencer sequencer;

  PlaybackEventListener(PlaybackSequencer sequencer) {
    this.sequencer = sequencer;
  }

  @Override
  public void onEvent(Object event) {
    PlaybackPairEvent loadEvent = (PlaybackPairEvent) event;
    sequencer.onPlaybackPair(loadEvent.getPlaybackPair());
  }
}
