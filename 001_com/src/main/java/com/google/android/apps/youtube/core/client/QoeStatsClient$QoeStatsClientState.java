/*
 * Holds a QoE client's report address, cpn, video id, live state, playback start time, whether the
 * report was already sent and the stream itag, as a Parcelable for a restore. Writing and reading
 * follow one fixed order that both sides must keep.
 */
package com.google.android.apps.youtube.core.client;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** A QoE client's playback, kept across a restart of its owner. */
public final class QoeStatsClient$QoeStatsClientState implements Parcelable {
  public static final Parcelable.Creator<QoeStatsClient$QoeStatsClientState> CREATOR =
      new QoeStatsClientStateCreator();

  final Uri baseQoeUri;
  final String cpn;
  final String videoId;
  final QoeStatsClient$LiveState liveState;
  final long startPlaybackTime;
  final boolean wasEnded;
  final int videoItag;

  QoeStatsClient$QoeStatsClientState(Uri baseQoeUri, String cpn, String videoId,
      QoeStatsClient$LiveState liveState, long startPlaybackTime, boolean wasEnded,
      int videoItag) {
    this.baseQoeUri = baseQoeUri;
    this.cpn = cpn;
    this.videoId = videoId;
    this.liveState = liveState;
    this.startPlaybackTime = startPlaybackTime;
    this.wasEnded = wasEnded;
    this.videoItag = videoItag;
  }

  QoeStatsClient$QoeStatsClientState(Parcel in) {
    // The enum and the boolean are not written directly: liveState travels as its name and comes
    // back through valueOf, and wasEnded travels as 1 or 0, with any nonzero value read as true.
    this(Uri.parse(in.readString()), in.readString(), in.readString(),
        QoeStatsClient$LiveState.valueOf(in.readString()), in.readLong(), in.readInt() != 0,
        in.readInt());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(baseQoeUri.toString());
    out.writeString(cpn);
    out.writeString(videoId);
    out.writeString(liveState.name());
    out.writeLong(startPlaybackTime);
    out.writeInt(wasEnded ? 1 : 0);
    out.writeInt(videoItag);
  }
}
