/*
 * Holds only the count from the JSON, ignoring every other key. Parcelling writes and reads the
 * object through JsonParcels on both sides.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The friend lists a person is on. Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLFriendListsConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLFriendListsConnection> CREATOR =
      new Parcelable.Creator<GraphQLFriendListsConnection>() {
        @Override
        public GraphQLFriendListsConnection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLFriendListsConnection.class);
        }

        @Override
        public GraphQLFriendListsConnection[] newArray(int size) {
          return new GraphQLFriendListsConnection[size];
        }
      };

  /**
   * Final, yet Jackson sets it after construction from the "count" key.
   */
  @JsonProperty("count")
  public final int count;

  /**
   * The count stays 0 when the JSON has no "count" key or the object is built directly.
   */
  public GraphQLFriendListsConnection() {
    this.count = 0;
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
