/*
 * Holds a timeline's sections as an immutable list under "nodes", each section in turn holding its
 * units. It offers no emptiness helper, so callers check nodes for null before iterating;
 * parcelling delegates to JsonParcels.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * The sections of a timeline. Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLTimelineSectionsConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLTimelineSectionsConnection> CREATOR =
      new Parcelable.Creator<GraphQLTimelineSectionsConnection>() {
        @Override
        public GraphQLTimelineSectionsConnection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLTimelineSectionsConnection.class);
        }

        @Override
        public GraphQLTimelineSectionsConnection[] newArray(int size) {
          return new GraphQLTimelineSectionsConnection[size];
        }
      };

  @JsonProperty("nodes")
  public final ImmutableList<GraphQLTimelineSection> nodes;

  /**
   * Null until deserialization sets it; a response with no "nodes" key leaves it null, not empty.
   */
  public GraphQLTimelineSectionsConnection() {
    this.nodes = null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The nested sections and their units all go out in one JsonParcels.write call.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }
}
