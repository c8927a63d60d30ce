/*
 * Holds the photo read from the JSON, ignoring every other key. Parcelling writes and reads the
 * object through JsonParcels on both sides.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A photo with the point to keep in view when it is cropped (FocusedPhoto {photo}). Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLFocusedPhoto implements Parcelable {
  public static final Parcelable.Creator<GraphQLFocusedPhoto> CREATOR =
      new Parcelable.Creator<GraphQLFocusedPhoto>() {
        @Override
        public GraphQLFocusedPhoto createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLFocusedPhoto.class);
        }

        @Override
        public GraphQLFocusedPhoto[] newArray(int size) {
          return new GraphQLFocusedPhoto[size];
        }
      };

  /**
   * Final, yet Jackson sets it after construction from the "photo" key.
   */
  @JsonProperty("photo")
  public final GraphQLPhoto photo;

  /**
   * Null until Jackson sets it, and still null when the JSON has no "photo" key.
   */
  public GraphQLFocusedPhoto() {
    this.photo = null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Counterpart of CREATOR; both sides use JsonParcels with this class, so only annotated fields
    // cross the parcel.
    JsonParcels.write(this, out);
  }
}
