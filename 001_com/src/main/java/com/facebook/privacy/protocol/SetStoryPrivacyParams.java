package com.facebook.privacy.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which story gets which privacy: the story's id and the privacy value the server takes (its
 * JSON form, as the privacy options hold it).
 */
public class SetStoryPrivacyParams implements Parcelable {
  public static final Parcelable.Creator<SetStoryPrivacyParams> CREATOR =
      new Parcelable.Creator<SetStoryPrivacyParams>() {
        @Override
        public SetStoryPrivacyParams createFromParcel(Parcel parcel) {
          return new SetStoryPrivacyParams(parcel.readString(), parcel.readString());
        }

        @Override
        public SetStoryPrivacyParams[] newArray(int size) {
          return new SetStoryPrivacyParams[size];
        }
      };

  public final String storyId;
  public final String privacy;

  public SetStoryPrivacyParams(String storyId, String privacy) {
    this.storyId = storyId;
    this.privacy = privacy;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(storyId);
    parcel.writeString(privacy);
  }
}
