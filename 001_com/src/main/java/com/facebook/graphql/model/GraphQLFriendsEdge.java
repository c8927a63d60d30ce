/*
 * Holds the node user read from the JSON, ignoring every other key. Parcelling writes and reads
 * the object through JsonParcels on both sides.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An edge of a friends connection. Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLFriendsEdge implements Parcelable {
  public static final Parcelable.Creator<GraphQLFriendsEdge> CREATOR =
      new Parcelable.Creator<GraphQLFriendsEdge>() {
        @Override
        public GraphQLFriendsEdge createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLFriendsEdge.class);
        }

        @Override
        public GraphQLFriendsEdge[] newArray(int size) {
          return new GraphQLFriendsEdge[size];
        }
      };

  /**
   * Final, yet Jackson sets it after construction from the "node" key.
   */
  @JsonProperty("node")
  public final GraphQLUser node;

  /**
   * Null until Jackson sets it, and still null when the JSON has no "node" key.
   */
  public GraphQLFriendsEdge() {
    this.node = null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Counterpart of CREATOR; both sides use JsonParcels with this class.
    JsonParcels.write(this, out);
  }
}
