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
 * The friends a timeline features. Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLFeaturedFriendsConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLFeaturedFriendsConnection> CREATOR =
      new Parcelable.Creator<GraphQLFeaturedFriendsConnection>() {
        @Override
        public GraphQLFeaturedFriendsConnection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLFeaturedFriendsConnection.class);
        }

        @Override
        public GraphQLFeaturedFriendsConnection[] newArray(int size) {
          return new GraphQLFeaturedFriendsConnection[size];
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
  public GraphQLFeaturedFriendsConnection() {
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
