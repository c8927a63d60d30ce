package com.google.android.apps.youtube.datalib.legacy.model;

import android.net.Uri;

import com.google.android.apps.youtube.datalib.model.gdata.Video;

/** A live event and the video that streams it. */
public final class LiveEvent {

  /** Where a live event stands. */
  public enum Status {
    PENDING, ACTIVE, DELAYED, COMPLETED
  }

  public final Status status;
  public final Uri selfUri;
  public final Video video;

  public LiveEvent(Status status, Uri selfUri, Video video) {
    this.status = status;
    this.selfUri = selfUri;
    this.video = video;
  }

  public boolean isLiveNow() {
    return status == Status.ACTIVE;
  }
}
