/*
 * Wraps the stories of a timeline section, read from the JSON key "units" rather than the "nodes"
 * key the sibling connections use. The section's hasUnits reads this list directly, and parcelling
 * goes through JsonParcels.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * The units (stories and other items) of a timeline section ({units}). Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLTimelineSectionUnitsConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLTimelineSectionUnitsConnection> CREATOR =
      new Parcelable.Creator<GraphQLTimelineSectionUnitsConnection>() {
        @Override
        public GraphQLTimelineSectionUnitsConnection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLTimelineSectionUnitsConnection.class);
        }

        @Override
        public GraphQLTimelineSectionUnitsConnection[] newArray(int size) {
          return new GraphQLTimelineSectionUnitsConnection[size];
        }
      };

  /**
   * Elements are story objects in an immutable list, so code that wants to reorder or filter units
   * has to build a new list.
   */
  @JsonProperty("units")
  public final ImmutableList<GraphQLStory> units;

  /**
   * Null until Jackson sets it; a missing "units" key keeps the null that hasUnits checks for.
   */
  public GraphQLTimelineSectionUnitsConnection() {
    this.units = null;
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
