/*
 * Holds a street, city and postal code read from JSON, and passes them between Android components
 * by writing that JSON into a Parcel and reading it back.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A street address. Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLStreetAddress implements Parcelable {
  /**
   * Pairs with writeToParcel: both go through JsonParcels, so the parcel carries the JSON fields.
   */
  public static final Parcelable.Creator<GraphQLStreetAddress> CREATOR =
      new Parcelable.Creator<GraphQLStreetAddress>() {
        @Override
        public GraphQLStreetAddress createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLStreetAddress.class);
        }

        @Override
        public GraphQLStreetAddress[] newArray(int size) {
          return new GraphQLStreetAddress[size];
        }
      };

  @JsonProperty("street")
  public final String street;

  @JsonProperty("city")
  public final String city;

  @JsonProperty("postal_code")
  public final String postalCode;

  /**
   * All fields start null for Jackson to fill. Keys missing from the JSON leave their field null,
   * and unknown keys are ignored.
   */
  public GraphQLStreetAddress() {
    this.street = null;
    this.city = null;
    this.postalCode = null;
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
