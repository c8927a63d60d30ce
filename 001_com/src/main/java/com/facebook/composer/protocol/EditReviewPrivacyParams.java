/*
 * Holds a review id and the privacy value to give it, so they can cross process boundaries as a
 * Parcelable. writeToParcel and CREATOR must keep the same field order.
 */
package com.facebook.composer.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/** The audience a posted review is to get. */
public class EditReviewPrivacyParams implements Parcelable {
  public static final Parcelable.Creator<EditReviewPrivacyParams> CREATOR =
      new Parcelable.Creator<EditReviewPrivacyParams>() {
    @Override
    public EditReviewPrivacyParams createFromParcel(Parcel source) {
      // Java evaluates arguments left to right, so the first string read becomes reviewId and the
      // second becomes privacy. This mirrors the write order.
      return new EditReviewPrivacyParams(source.readString(), source.readString());
    }

    @Override
    public EditReviewPrivacyParams[] newArray(int size) {
      return new EditReviewPrivacyParams[size];
    }
  };

  public final String reviewId;
  public final String privacy;

  public EditReviewPrivacyParams(String reviewId, String privacy) {
    this.reviewId = reviewId;
    this.privacy = privacy;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(reviewId);
    dest.writeString(privacy);
  }
}
