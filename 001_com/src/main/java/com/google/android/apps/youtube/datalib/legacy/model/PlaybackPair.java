package com.google.android.apps.youtube.datalib.legacy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.innertube.model.PlayerResponse;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

/** What one playback needs: the player's answer (streams, playability) and the video's metadata. */
public final class PlaybackPair implements Parcelable {

  public static final Parcelable.Creator CREATOR = new PlaybackPairCreator();

  private final PlayerResponse playerResponse;
  private final Video video;

  public PlaybackPair(PlayerResponse playerResponse, Video video) {
    this.playerResponse = Preconditions.checkNotNull(playerResponse);
    this.video = Preconditions.checkNotNull(video);
  }

  public PlayerResponse getPlayerResponse() {
    return playerResponse;
  }

  public Video getVideo() {
    return video;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /** Written in the order PlaybackPairCreator reads: the player response, then the video. */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(playerResponse, flags);
    dest.writeSerializable(video);
  }
}
