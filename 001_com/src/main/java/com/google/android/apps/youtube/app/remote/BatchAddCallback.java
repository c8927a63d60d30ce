/*
 * Handles the response of a batch video lookup for a remote playlist queue. Unusable entries are
 * dropped, the start index is shifted to match, and the rest go to PlaylistQueue.addVideos. A
 * failure of the whole request is shown as an error message through the queue's error handler.
 */
package com.google.android.apps.youtube.app.remote;

import com.google.android.apps.youtube.datalib.legacy.model.BatchEntry;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class BatchAddCallback extends RemoteCallback {

  BatchAddCallback(PlaylistQueue owner, RemoteControl control, int offset, byte b) {
    this(owner, control, offset);
  }

  private BatchAddCallback(PlaylistQueue owner, RemoteControl control, int offset) {
    super(owner, control, offset, (byte) 0);
  }

  @Override
  public void onError(Object request, Exception e) {
    queue.errorHandler.showError(queue.errorHandler.getErrorMessage(e));
  }

  @Override
  public void onSuccess(Object request, Object response) {
    List<BatchEntry<Video>> videos = (List<BatchEntry<Video>>) response;
    List<String> videoIds = new ArrayList<String>();
    List<Integer> queueIds = new ArrayList<Integer>();
    boolean showError = false;
    int currentIndex = offset;
    for (Iterator<BatchEntry<Video>> iterator = videos.iterator(); iterator.hasNext();) {
      BatchEntry<Video> entry = iterator.next();
      // An entry is skipped when its status is not 200 or the control cannot play its item.
      // Example: offset 2 with entries ok, bad, ok, ok; at the bad entry one id is kept, 2 > 1, so
      // the start becomes 1 and still points at the third entry.
      if (entry.status != 200 || !control.canPlayVideo(entry.item)) {
        // A skipped video before the start position moves the start back by one.
        if (currentIndex > videoIds.size()) {
          currentIndex--;
        }
        showError = true;
        continue;
      }
      videoIds.add(entry.item.id);
      queueIds.add(queue.sessionId);
    }

    if (showError) {
      queue.errorHandler.showError(com.google.android.youtube.R.string.remote_videos_unavailable);
    }
    // Nothing is added when every entry was skipped.
    if (!videoIds.isEmpty()) {
      PlaylistQueue.addVideos(queue, videoIds, queueIds, currentIndex, control, false);
    }
  }
}
