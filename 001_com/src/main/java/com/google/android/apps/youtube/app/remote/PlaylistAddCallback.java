/*
 * Handles a page of playlist videos for the remote queue. Unplayable videos are dropped and the
 * start index is adjusted. The playable ids, each tagged with the queue's session id, go to
 * PlaylistQueue.addVideos with true as the last argument. A failed request shows the handler's
 * error message.
 */
package com.google.android.apps.youtube.app.remote;

import com.google.android.apps.youtube.datalib.legacy.model.Page;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

import java.util.ArrayList;
import java.util.List;

final class PlaylistAddCallback extends RemoteCallback {

  PlaylistAddCallback(PlaylistQueue owner, RemoteControl control, int offset, byte b) {
    this(owner, control, offset);
  }

  private PlaylistAddCallback(PlaylistQueue owner, RemoteControl control, int offset) {
    super(owner, control, offset, (byte) 0);
  }

  @Override
  public void onError(Object request, Exception e) {
    queue.errorHandler.showError(queue.errorHandler.getErrorMessage(e));
  }

  @Override
  public void onSuccess(Object request, Object response) {
    Page<Video> videos = (Page<Video>) response;
    List<String> videoIds = new ArrayList<String>();
    List<Integer> queueIds = new ArrayList<Integer>();
    boolean showError = false;
    int currentIndex = offset;
    for (Video video : videos) {
      if (control.canPlayVideo(video)) {
        videoIds.add(video.id);
        queueIds.add(queue.sessionId);
      } else if (currentIndex >= videoIds.size()) {
        // A skipped video before the start position moves the start back by one.
        currentIndex--;
        showError = true;
      }
    }
    if (showError) {
      queue.errorHandler.showError(com.google.android.youtube.R.string.remote_videos_unavailable);
    }

    if (!videoIds.isEmpty()) {
      PlaylistQueue.addVideos(queue, videoIds, queueIds, currentIndex, control, true);
    }
  }
}
