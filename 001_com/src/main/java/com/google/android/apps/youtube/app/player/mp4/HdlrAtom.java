/*
 * Atom subtype that defines four-character handler tags for video and audio tracks and a
 * three-value track type enum.
 */
package com.google.android.apps.youtube.app.player.mp4;

public final class HdlrAtom extends Atom {

  private static final Tag VIDEO_TAG = new Tag("vide");
  private static final Tag AUDIO_TAG = new Tag("soun");

  public enum TrackType {
    TRACK_UNKNOWN, TRACK_AUDIO, TRACK_VIDEO
  }

}
