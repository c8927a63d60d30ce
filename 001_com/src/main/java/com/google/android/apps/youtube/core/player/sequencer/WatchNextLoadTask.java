/*
 * Extends the offline load with a watch-next response. After the playlist and playback pair load,
 * it asks pairSource for a remote response and blocks on the future. It then rewrites the response
 * for offline use and posts WatchNextSuccessTask. If the future fails or is interrupted, a locally
 * built response goes through WatchNextFailureTask instead.
 */
package com.google.android.apps.youtube.core.player.sequencer;

import com.google.android.apps.youtube.core.player.event.WatchNextLoadingEvent;
import com.google.android.apps.youtube.core.player.playback.WatchNextResponseBuilder;
import com.google.android.apps.youtube.datalib.async.PlayerResponseFuture;
import com.google.android.apps.youtube.datalib.innertube.model.WatchNextResponse;

import java.util.concurrent.ExecutionException;

final class WatchNextLoadTask extends PlaylistLoadTask {
  /**
   * The same sequencer as the inherited field, kept for the result tasks.
   */
  final OfflineSequencer sequencer2;

  public WatchNextLoadTask(OfflineSequencer sequencer, int index) {
    super(sequencer, index);
    sequencer2 = sequencer;
  }

  @Override
  public final void run() {
    loadPlaylist();

    // Only a successfully posted playback pair leads to the watch-next request; empty lists and
    // bad indexes stop here.
    if (loadVideoAtIndex()) {
      String videoId = sequencer2.videos.get(index).id;
      sequencer2.eventBus.post(new WatchNextLoadingEvent());

      PlayerResponseFuture playerResponseFuture = PlayerResponseFuture.create();

      // get a watch next response from the server
      sequencer2.pairSource.loadWatchNextRemote(videoId,
          sequencer2.hasPlaylist() ? sequencer2.playlistId : "",
          sequencer2.hasPlaylist() ? index : -1,
          null, sequencer2.clickTrackingParams, playerResponseFuture);

      try {
        // get() blocks the executor thread until the remote reply arrives.
        WatchNextResponse watchNextResponse = (WatchNextResponse) playerResponseFuture.get();
        // modify the response so it looks offline
        WatchNextResponse modifiedResponse = WatchNextResponse.createWatchNextResponseForOfflinePlaylist(
            watchNextResponse, sequencer2.context, sequencer2.currentPlaylist,
            sequencer2.videos, index);
        sequencer2.taskExecutor.execute(new WatchNextSuccessTask(this, modifiedResponse));
      } catch (ExecutionException e) {
        onWatchNextIOException();
      } catch (InterruptedException e) {
        onWatchNextIOException();
      }
    }
  }
  
  // Falls back to a locally built response when the remote one cannot be fetched.
  private void onWatchNextIOException() {
    WatchNextResponse response;
    if (sequencer2.hasPlaylist()) {
      response = WatchNextResponseBuilder.buildPlaylistWatchNext(
          sequencer2.context, sequencer2.currentPlaylist, sequencer2.videos, index);
    } else {
      // Without a playlist the list holds the single stored video, so element 0 is that video.
      response = WatchNextResponseBuilder.buildWatchNext(
          sequencer2.context, sequencer2.videos.get(0));
    }
    sequencer2.taskExecutor.execute(new WatchNextFailureTask(this, response));
  }
}
