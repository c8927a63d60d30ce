/*
 * A latitude and longitude pair filled by Jackson, which parcels as JSON. writeToParcel uses
 * JsonParcels.write and CREATOR uses JsonParcels.read, so both must change together.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A point on the map (Location {latitude,longitude}). Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLLocation implements Parcelable {
  public static final Parcelable.Creator<GraphQLLocation> CREATOR =
      new Parcelable.Creator<GraphQLLocation>() {
        @Override
        public GraphQLLocation createFromParcel(Parcel parcel) {
          // Rebuilds the location from the JSON that writeToParcel stored.
          return JsonParcels.read(parcel, GraphQLLocation.class);
        }

        @Override
        public GraphQLLocation[] newArray(int size) {
          return new GraphQLLocation[size];
        }
      };

  @JsonProperty("latitude")
  public final double latitude;

  @JsonProperty("longitude")
  public final double longitude;

  /**
   * No-arg constructor for Jackson. Missing coordinates default to 0, so a location read without
   * them cannot be told apart from the real point at 0,0.
   */
  public GraphQLLocation() {
    this.latitude = 0;
    this.longitude = 0;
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
