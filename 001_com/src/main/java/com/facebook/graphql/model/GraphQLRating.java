/*
 * Holds a star rating's scale and value as read from JSON. It is parcelled by writing that JSON
 * with JsonParcels and reading it back in CREATOR.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A star rating (rating{scale,value}): the value out of scale stars. Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLRating implements Parcelable {
  public static final Parcelable.Creator<GraphQLRating> CREATOR =
      new Parcelable.Creator<GraphQLRating>() {
        @Override
        public GraphQLRating createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLRating.class);
        }

        @Override
        public GraphQLRating[] newArray(int size) {
          return new GraphQLRating[size];
        }
      };

  @JsonProperty("scale")
  public final int scale;

  @JsonProperty("value")
  public final double value;

  /**
   * Missing fields stay 0, so a rating read without a scale has scale 0. A value such as 4.5 with
   * scale 5 is kept as a double and is not rounded here.
   */
  public GraphQLRating() {
    this.scale = 0;
    this.value = 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }
}
