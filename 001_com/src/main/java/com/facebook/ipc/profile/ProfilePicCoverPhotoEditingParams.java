/*
 * Immutable Parcelable that carries one timeline photo edit between components. The parcel holds
 * the mode as its enum name, then the file path, then the photo id, and the creator reads them
 * back in that order.
 */
package com.facebook.ipc.profile;

import android.os.Parcel;
import android.os.Parcelable;

/** What the timeline is to edit: the mode, the new photo's file and the photo's id. */
public class ProfilePicCoverPhotoEditingParams implements Parcelable {
  public static final Parcelable.Creator<ProfilePicCoverPhotoEditingParams> CREATOR =
      new Parcelable.Creator<ProfilePicCoverPhotoEditingParams>() {
        @Override
        public ProfilePicCoverPhotoEditingParams createFromParcel(Parcel parcel) {
          // valueOf throws IllegalArgumentException if the parceled name is not a current
          // TimelinePhotoEditMode constant.
          return new ProfilePicCoverPhotoEditingParams(
              TimelinePhotoEditMode.valueOf(parcel.readString()), parcel.readString(),
              parcel.readLong());
        }

        @Override
        public ProfilePicCoverPhotoEditingParams[] newArray(int size) {
          return new ProfilePicCoverPhotoEditingParams[size];
        }
      };

  public final TimelinePhotoEditMode mode;
  public final String filePath;
  public final long photoId;

  public ProfilePicCoverPhotoEditingParams(TimelinePhotoEditMode mode, String filePath,
      long photoId) {
    this.mode = mode;
    this.filePath = filePath;
    this.photoId = photoId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // mode must be non-null here, since name() is called on it. filePath may be null.
    out.writeString(mode.name());
    out.writeString(filePath);
    out.writeLong(photoId);
  }
}
