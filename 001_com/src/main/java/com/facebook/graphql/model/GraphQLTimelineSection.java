/*
 * Holds one section of a timeline: an id, a label and a units connection whose list holds stories.
 * hasUnits looks through that connection to its inner list, and parcelling delegates to
 * JsonParcels like the other models.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A section of a timeline (a year or a period) and its units. Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLTimelineSection implements Parcelable {
  public static final Parcelable.Creator<GraphQLTimelineSection> CREATOR =
      new Parcelable.Creator<GraphQLTimelineSection>() {
        @Override
        public GraphQLTimelineSection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLTimelineSection.class);
        }

        @Override
        public GraphQLTimelineSection[] newArray(int size) {
          return new GraphQLTimelineSection[size];
        }
      };

  @JsonProperty("id")
  public final String id;

  @JsonProperty("label")
  public final String label;

  @JsonProperty("units")
  public final GraphQLTimelineSectionUnitsConnection units;

  /**
   * All fields start null; Jackson replaces only those whose keys appear in the JSON.
   */
  public GraphQLTimelineSection() {
    this.units = null;
    this.id = null;
    this.label = null;
  }

  /**
   * Reads units.units, the list inside the connection, not the connection alone, so a section
   * whose connection exists but whose list is null or empty gives false.
   */
  public final boolean hasUnits() {
    return units != null && units.units != null && !units.units.isEmpty();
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
