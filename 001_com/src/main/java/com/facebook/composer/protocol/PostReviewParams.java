/*
 * Holds a page id, a rating, the review text and the privacy value, and passes them across
 * processes as a Parcelable.
 */
package com.facebook.composer.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/** A review to post on a page: its star rating, its text and who may see it. */
public class PostReviewParams implements Parcelable {
  public static final Parcelable.Creator<PostReviewParams> CREATOR =
      new Parcelable.Creator<PostReviewParams>() {
    @Override
    public PostReviewParams createFromParcel(Parcel source) {
      // Arguments are evaluated left to right, so the reads follow the write order: string, int,
      // string, string. Reordering either side shifts every field.
      return new PostReviewParams(source.readString(), source.readInt(), source.readString(),
          source.readString());
    }

    @Override
    public PostReviewParams[] newArray(int size) {
      return new PostReviewParams[size];
    }
  };

  public final String pageId;
  public final int rating;
  public final String reviewText;
  public final String privacy;

  public PostReviewParams(String pageId, int rating, String reviewText, String privacy) {
    this.pageId = pageId;
    this.rating = rating;
    this.reviewText = reviewText;
    this.privacy = privacy;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(pageId);
    dest.writeInt(rating);
    dest.writeString(reviewText);
    dest.writeString(privacy);
  }
}
