/*
 * Carries a group member count that Jackson reads from JSON, and parcels through that JSON.
 * writeToParcel uses JsonParcels.write and CREATOR uses JsonParcels.read with this class, so the
 * two calls must change together.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The members of a group ({count}). Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLGroupMembersConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLGroupMembersConnection> CREATOR =
      new Parcelable.Creator<GraphQLGroupMembersConnection>() {
        @Override
        public GraphQLGroupMembersConnection createFromParcel(Parcel parcel) {
          // Rebuilds the object from the JSON that writeToParcel stored.
          return JsonParcels.read(parcel, GraphQLGroupMembersConnection.class);
        }

        @Override
        public GraphQLGroupMembersConnection[] newArray(int size) {
          return new GraphQLGroupMembersConnection[size];
        }
      };

  @JsonProperty("count")
  public final int count;

  /**
   * No-arg constructor for Jackson. count starts at 0 and stays 0 if the JSON lacks it, so 0 does
   * not prove an empty group.
   */
  public GraphQLGroupMembersConnection() {
    this.count = 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Writes the object as JSON; flags play no part.
    JsonParcels.write(this, out);
  }
}
