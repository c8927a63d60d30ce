/*
 * Reports an offline load failure on the sequencer, recording the failed index first; a cancelled
 * owner makes it do nothing.
 */
package com.google.android.apps.youtube.core.player.sequencer;

import com.google.android.apps.youtube.core.offline.exception.OfflinePlaybackException;
import com.google.android.apps.youtube.core.offline.exception.OfflinePolicyException;
import com.google.android.apps.youtube.core.player.event.PlaybackServiceException;
import com.google.android.apps.youtube.core.player.event.PlaybackServiceException.ErrorReason;
import com.google.android.apps.youtube.core.utils.Util;

final class LoadFailureTask implements Runnable {
  final PlaylistLoadTask owner;
  final Exception error;

  LoadFailureTask(PlaylistLoadTask owner, Exception e) {
    this.owner = owner;
    this.error = e;
  }

  @Override
  public final void run() {
    if (!owner.cancelled) {
      // Commits the attempted index so getIndex() reports the item that failed.
      owner.sequencer.index = owner.index;
      
      owner.sequencer.reportError(
          new PlaybackServiceException(
              getErrorReason(Util.getRootCause(error)), false,
              owner.sequencer.errorMessages.getErrorMessage(error), error));
    }
  }

  private ErrorReason getErrorReason(Throwable cause) {
    ErrorReason reason;
    // The reason follows the root cause, not the wrapper: offline policy or playback exceptions
    // give NO_STREAMS, every other cause gives REQUEST_FAILED.
    if (cause instanceof OfflinePolicyException || cause instanceof OfflinePlaybackException) {
      reason = PlaybackServiceException.ErrorReason.NO_STREAMS;
    } else {
      reason = PlaybackServiceException.ErrorReason.REQUEST_FAILED;
    }
    return reason;
  }
}
