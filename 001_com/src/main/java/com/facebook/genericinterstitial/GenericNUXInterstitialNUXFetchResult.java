/*
 * Holds a generic NUX's title, content and image URI, filled from JSON through its JsonProperty
 * fields and carried to the Activity as a Parcelable.
 */
package com.facebook.genericinterstitial;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/** What the server sends for a generic NUX: its title, its text and its image. */
public class GenericNUXInterstitialNUXFetchResult implements Parcelable {
  public static final Parcelable.Creator<GenericNUXInterstitialNUXFetchResult> CREATOR =
      new Parcelable.Creator<GenericNUXInterstitialNUXFetchResult>() {
    @Override
    public GenericNUXInterstitialNUXFetchResult createFromParcel(Parcel source) {
      // The three reads must follow writeToParcel's order of title, content and then imageUri;
      // reordering either side swaps the fields.
      return new GenericNUXInterstitialNUXFetchResult(source.readString(), source.readString(),
          source.readString());
    }

    @Override
    public GenericNUXInterstitialNUXFetchResult[] newArray(int size) {
      return new GenericNUXInterstitialNUXFetchResult[size];
    }
  };

  @JsonProperty("title") public final String title;
  @JsonProperty("content") public final String content;
  /**
   * May be null, which GenericNUXInterstitialController.getImageParams treats as no image.
   */
  @JsonProperty("image_uri") public final String imageUri;

  /**
   * A private no-argument constructor, leaving all three fields null.
   */
  private GenericNUXInterstitialNUXFetchResult() {
    this(null, null, null);
  }

  public GenericNUXInterstitialNUXFetchResult(String title, String content, String imageUri) {
    this.title = title;
    this.content = content;
    this.imageUri = imageUri;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel.writeString accepts null, so absent fields come back as null after the round trip.
    dest.writeString(title);
    dest.writeString(content);
    dest.writeString(imageUri);
  }
}
