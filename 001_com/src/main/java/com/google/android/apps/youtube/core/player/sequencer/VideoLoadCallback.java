/*
 * Completes a load that selectIndex started. Both outcomes clear loadCallback and make
 * pendingIndex current, so index moves even when loading fails. On success the stage becomes
 * VIDEO_PLAYBACK_LOADED and is posted before the host gets the pair. On failure a retryable error
 * goes to the event bus.
 */
package com.google.android.apps.youtube.core.player.sequencer;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.player.event.PlaybackServiceException;
import com.google.android.apps.youtube.core.player.event.PlaybackServiceException.ErrorReason;
import com.google.android.apps.youtube.core.player.sequencer.PlaybackSequencer.SequencerStage;
import com.google.android.apps.youtube.datalib.legacy.model.PlaybackPair;

/** Makes the pending index current with the playback pair loaded for it, or reports the error. */
final class VideoLoadCallback implements Callback {
  final SequencerBase owner;

  VideoLoadCallback(SequencerBase owner) {
    this.owner = owner;
  }

  @Override
  public void onResponse(Object request, Object response) {
    PlaybackPair pair = (PlaybackPair) response;
    owner.loadCallback = null;
    owner.index = owner.pendingIndex;
    owner.currentPlaybackPair = pair;
    owner.setStage(SequencerStage.VIDEO_PLAYBACK_LOADED);
    owner.host.onPlaybackPair(pair);
  }

  @Override
  public void onError(Object request, Exception exception) {
    owner.loadCallback = null;
    owner.index = owner.pendingIndex;
    // The user-facing message comes from the config provider's mapping of this exception.
    owner.reportError(new PlaybackServiceException(ErrorReason.REQUEST_FAILED, true,
        owner.errorMessages.getErrorMessage(exception), exception));
  }
}
