package com.google.android.apps.youtube.datalib.legacy.model;

import android.net.Uri;

import com.google.android.apps.youtube.datalib.model.gdata.Video;

/** An activity-feed event: who (subject) did what (action) to which target. */
public final class Event {

  /** What an event reports. */
  public enum Action {
    VIDEO_UPLOADED, VIDEO_RECOMMENDED, VIDEO_LIKED, VIDEO_FAVORITED, VIDEO_COMMENTED,
    VIDEO_SHARED, VIDEO_ADDED_TO_PLAYLIST, USER_SUBSCRIPTION_ADDED, FRIEND_ADDED, BULLETIN_POSTED
  }

  public final Action action;
  public final String subject;
  public final Uri subjectUri;
  public final String target;
  public final Video targetVideo;
  public final String groupId;

  public Event(Action action, String subject, Uri subjectUri, String target, Video targetVideo,
      String groupId) {
    this.action = action;
    this.subject = subject;
    this.subjectUri = subjectUri;
    this.target = target;
    this.targetVideo = targetVideo;
    this.groupId = groupId;
  }

  /** Whether the event's target is a video (else it is a user or a playlist). */
  public boolean targetIsVideo() {
    return targetVideo != null;
  }
}
