/*
 * Recreates a PlaybackPair from a Parcel by reading a PlayerResponse parcelable and then a
 * serialized Video. It returns null instead of a pair when either is missing or the serialized
 * value is not a Video.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.youtube.datalib.innertube.model.PlayerResponse;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class PlaybackPairCreator implements Parcelable.Creator {
  PlaybackPairCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return readPlaybackPair(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PlaybackPair[size];
  }

  private PlaybackPair readPlaybackPair(Parcel parcel) {
    // Read first; the Video has to follow it in the parcel.
    PlayerResponse playerResponse = parcel.readParcelable(getClass().getClassLoader());
    try {
      Video video = (Video) parcel.readSerializable();
      if (playerResponse == null || video == null) {
        return null;
      }
      return new PlaybackPair(playerResponse, video);
    } catch (ClassCastException e) {
      return null;
    }
  }
}
