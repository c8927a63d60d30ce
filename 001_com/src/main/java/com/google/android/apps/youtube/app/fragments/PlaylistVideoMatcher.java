/*
 * Predicate that matches adapter items whose edit URI equals that of the video held by its
 * PlaylistRemoveVideoCallback. Null items and items without an edit URI never match.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.common.fromguava.Predicate;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class PlaylistVideoMatcher implements Predicate {

  final PlaylistRemoveVideoCallback parent;

  PlaylistVideoMatcher(PlaylistRemoveVideoCallback parent) {
    this.parent = parent;
  }

  public boolean apply(Object item) {
    Video newVideo = (Video) item;
    return (newVideo != null) && (newVideo.editUri != null) &&
        newVideo.editUri.equals(this.parent.video.editUri);
  }
}
