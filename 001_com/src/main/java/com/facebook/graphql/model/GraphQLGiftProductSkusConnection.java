/*
 * Carries a sku count that Jackson reads from JSON, and moves through a Parcel as that same JSON.
 * writeToParcel hands the object to JsonParcels.write, and CREATOR rebuilds it with
 * JsonParcels.read, so the two calls must stay a matching pair.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The variants (skus) of a gift product ({count}). Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLGiftProductSkusConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLGiftProductSkusConnection> CREATOR =
      new Parcelable.Creator<GraphQLGiftProductSkusConnection>() {
        @Override
        public GraphQLGiftProductSkusConnection createFromParcel(Parcel parcel) {
          // Reads back the JSON that writeToParcel wrote, using this class as the Jackson target.
          return JsonParcels.read(parcel, GraphQLGiftProductSkusConnection.class);
        }

        @Override
        public GraphQLGiftProductSkusConnection[] newArray(int size) {
          return new GraphQLGiftProductSkusConnection[size];
        }
      };

  @JsonProperty("count")
  public final int count;

  /**
   * No-arg constructor for Jackson. count stays 0 when the JSON has no count, so 0 can mean either
   * no skus or a missing field.
   */
  public GraphQLGiftProductSkusConnection() {
    this.count = 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The flags argument is ignored; the whole object is written as JSON.
    JsonParcels.write(this, out);
  }
}
