/*
 * Carries one upload through Bundles and Parcels: UploadManager stores it under BUNDLE_KEY and the
 * service handler reads it back. writeToParcel and CREATOR must keep the same field order (uuid,
 * filePath, caption, targetId), or fields come back swapped.
 */
package com.facebook.photos.upload.operation;

import android.os.Parcel;
import android.os.Parcelable;

/** One photo to upload: its id for the upload's life, its file, its caption and where it goes. */
public class UploadOperation implements Parcelable {
  /**
   * Shared by UploadManager, which stores the operation in the bundle, and
   * PhotosUploadServiceHandler, which reads it.
   */
  public static final String BUNDLE_KEY = "uploadOp";

  public static final Parcelable.Creator<UploadOperation> CREATOR =
      new Parcelable.Creator<UploadOperation>() {
    @Override
    public UploadOperation createFromParcel(Parcel source) {
      return new UploadOperation(source.readString(), source.readString(), source.readString(),
          source.readString());
    }

    @Override
    public UploadOperation[] newArray(int size) {
      return new UploadOperation[size];
    }
  };

  public final String uuid;
  public final String filePath;
  public final String caption;
  public final String targetId;

  public UploadOperation(String uuid, String filePath, String caption, String targetId) {
    this.uuid = uuid;
    this.filePath = filePath;
    this.caption = caption;
    this.targetId = targetId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(uuid);
    dest.writeString(filePath);
    // caption may be null; Parcel's writeString and readString carry null through, while
    // UploadManager's saved record writes an empty string in its place.
    dest.writeString(caption);
    dest.writeString(targetId);
  }
}
