/*
 * Carries a start and an end value read as longs from the JSON keys "start" and "end", and crosses
 * a Parcel through JsonParcels in both directions like its sibling models.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A time range (TimeRange {start,end}), e.g. opening hours. Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLTimeRange implements Parcelable {
  public static final Parcelable.Creator<GraphQLTimeRange> CREATOR =
      new Parcelable.Creator<GraphQLTimeRange>() {
        @Override
        public GraphQLTimeRange createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLTimeRange.class);
        }

        @Override
        public GraphQLTimeRange[] newArray(int size) {
          return new GraphQLTimeRange[size];
        }
      };

  @JsonProperty("start")
  public final long start;

  @JsonProperty("end")
  public final long end;

  /**
   * Both bounds begin at 0, and a bound whose key the JSON leaves out stays 0, so a zero cannot be
   * told apart from a missing bound.
   */
  public GraphQLTimeRange() {
    this.start = 0;
    this.end = 0;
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
