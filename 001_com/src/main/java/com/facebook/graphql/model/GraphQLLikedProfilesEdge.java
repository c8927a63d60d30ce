/*
 * One edge wrapping a liked profile node, filled by Jackson. It parcels as JSON: writeToParcel
 * uses JsonParcels.write and CREATOR uses JsonParcels.read, so the nested GraphQLProfile travels
 * inside that JSON.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An edge of the profiles a profile likes. Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLLikedProfilesEdge implements Parcelable {
  public static final Parcelable.Creator<GraphQLLikedProfilesEdge> CREATOR =
      new Parcelable.Creator<GraphQLLikedProfilesEdge>() {
        @Override
        public GraphQLLikedProfilesEdge createFromParcel(Parcel parcel) {
          // Reads back the JSON that writeToParcel stored, using this class as the target type.
          return JsonParcels.read(parcel, GraphQLLikedProfilesEdge.class);
        }

        @Override
        public GraphQLLikedProfilesEdge[] newArray(int size) {
          return new GraphQLLikedProfilesEdge[size];
        }
      };

  @JsonProperty("node")
  public final GraphQLProfile node;

  /**
   * No-arg constructor for Jackson; node stays null when the JSON has no node.
   */
  public GraphQLLikedProfilesEdge() {
    this.node = null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Writes the edge and its node as JSON; flags are not used.
    JsonParcels.write(this, out);
  }
}
