package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.datalib.model.gdata.Video;

/** Decides which videos a list shows: only those that can be played. */
public final class VideoFilter {

  public static boolean isAcceptable(Video video) {
    return video != null && video.state == Video.State.PLAYABLE;
  }
}
