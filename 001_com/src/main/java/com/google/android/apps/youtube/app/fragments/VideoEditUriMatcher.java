/*
 * Predicate that matches MediaItems holding a video whose edit URI equals the stored video's.
 * MyUploadsRemoveCallback uses it to remove a deleted upload from the adapter.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.MediaItem;
import com.google.android.apps.youtube.common.fromguava.Predicate;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class VideoEditUriMatcher implements Predicate {

  private final Video video;

  VideoEditUriMatcher(Video video) {
    this.video = video;
  }

  public boolean apply(Object item) {
    MediaItem mediaItem = (MediaItem) item;
    // Null items, items without a video and videos with no edit URI never match.
    return (mediaItem != null)
        && mediaItem.hasVideo()
        && (mediaItem.video.editUri != null)
        && mediaItem.video.editUri.equals(this.video.editUri);
  }
}
