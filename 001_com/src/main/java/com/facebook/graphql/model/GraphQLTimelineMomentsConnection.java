/*
 * Carries only a count of moments read from the JSON key "count", with no list of the moments
 * themselves, and parcels through JsonParcels in both directions.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The moments a timeline shows. Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLTimelineMomentsConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLTimelineMomentsConnection> CREATOR =
      new Parcelable.Creator<GraphQLTimelineMomentsConnection>() {
        @Override
        public GraphQLTimelineMomentsConnection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLTimelineMomentsConnection.class);
        }

        @Override
        public GraphQLTimelineMomentsConnection[] newArray(int size) {
          return new GraphQLTimelineMomentsConnection[size];
        }
      };

  /**
   * A primitive int, so it is never null and reads as 0 when absent.
   */
  @JsonProperty("count")
  public final int count;

  /**
   * count starts at 0 and a missing key keeps it there, so 0 can mean either no moments or no
   * count sent.
   */
  public GraphQLTimelineMomentsConnection() {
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
