package com.google.android.apps.youtube.datalib.distiller.model;

import java.util.Collections;
import java.util.List;

/** The comment threads of a video; none when they could not be loaded. */
public final class VideoComments {
  private final String videoId;
  private final List<TopLevelComment> comments;

  public VideoComments(String videoId) {
    this(videoId, Collections.<TopLevelComment>emptyList());
  }

  public VideoComments(String videoId, List<TopLevelComment> comments) {
    this.videoId = videoId;
    this.comments = comments;
  }

  public String getVideoId() {
    return videoId;
  }

  public List<TopLevelComment> getComments() {
    return comments;
  }
}
