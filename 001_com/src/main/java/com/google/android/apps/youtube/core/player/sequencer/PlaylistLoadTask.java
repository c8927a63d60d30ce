/*
 * Loads offline data for OfflineSequencer: it reads the playlist into the sequencer once, then the
 * playback pair at the task's index. Results are posted through the sequencer's taskExecutor.
 * release() sets cancelled, and every posted runnable checks it before touching the sequencer.
 */
package com.google.android.apps.youtube.core.player.sequencer;

import android.util.Pair;

import com.google.android.apps.youtube.core.offline.exception.OfflinePlaybackException;
import com.google.android.apps.youtube.core.offline.exception.OfflinePlaybackException.OfflineNoMediaException;
import com.google.android.apps.youtube.core.offline.exception.OfflinePolicyException;
import com.google.android.apps.youtube.datalib.legacy.model.PlaybackPair;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

import java.util.List;

class PlaylistLoadTask implements Runnable {
  final OfflineSequencer sequencer;
  protected final int index;
  /**
   * Volatile so a flag set by release() is seen by runnables on other threads.
   */
  protected volatile boolean cancelled;
  
  public PlaylistLoadTask(OfflineSequencer sequencer, int index) {
    this.sequencer = sequencer;
    this.index = index;
  }
  
  @Override
  public void run() {
    loadPlaylist();
    loadVideoAtIndex();
  }
  
  protected final void loadPlaylist() {
    // try loading the playlist
    if (sequencer.videos == null) {
      // The list is fetched only while videos is null, so later navigation reuses it.
      Pair<Playlist, List<Video>> result = sequencer.fetchPlaylistData();
      sequencer.currentPlaylist = result.first;
      sequencer.videos = result.second;
    }
    
    if (sequencer.videos.isEmpty()) {
      // Loading continues after this, but loadVideoAtIndex then finds every index out of bounds
      // and returns false.
      sequencer.taskExecutor.execute(new EmptyPlaylistTask(this));
    }
  }
  
  /**
   * Loads the playback pair at the current index.
   * @return true if the pair was loaded
   */
  protected final boolean loadVideoAtIndex() {
    // Negative or past-the-end indexes, including any index on an empty list, return false without
    // posting anything.
    if (index >= sequencer.videos.size() || index < 0) {
      // index is out of bounds, do nothing
      return false;
    }
    
    String videoId = sequencer.videos.get(index).id;
    try {
      PlaybackPair pair = sequencer.offlineStore.getPlaybackPair(videoId);
      if (pair == null) {
        throw new OfflineNoMediaException();
      }
      sequencer.taskExecutor.execute(new PlaybackPairTask(this, pair));
      return true;
    } catch (OfflinePolicyException e) {
      reportError(e);
    } catch (OfflinePlaybackException e) {
      reportError(e);
    }
    
    return false;
  }
  
  private void reportError(Exception e) {
    sequencer.taskExecutor.execute(new LoadFailureTask(this, e));
  }
}
