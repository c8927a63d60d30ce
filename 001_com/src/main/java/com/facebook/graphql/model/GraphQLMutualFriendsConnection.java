/*
 * Holds just a count, read by Jackson and parcelled through JsonParcels. GraphQLNode uses it for
 * its mutual_friends key.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The viewer's friends shared with a person ({count}). Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLMutualFriendsConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLMutualFriendsConnection> CREATOR =
      new Parcelable.Creator<GraphQLMutualFriendsConnection>() {
        @Override
        public GraphQLMutualFriendsConnection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLMutualFriendsConnection.class);
        }

        @Override
        public GraphQLMutualFriendsConnection[] newArray(int size) {
          return new GraphQLMutualFriendsConnection[size];
        }
      };

  /**
   * Because this is a primitive int, an absent key and a real zero both read as 0, so callers
   * can't tell "none" from "not sent".
   */
  @JsonProperty("count")
  public final int count;

  /**
   * Assigns the final field to satisfy Java's rules, and Jackson then overwrites it from the JSON.
   */
  public GraphQLMutualFriendsConnection() {
    this.count = 0;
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
