/*
 * Holds one app section of a timeline: its id, its name and a connection of collections, each of
 * which holds its own item connections, so data runs from section to collection to items.
 * hasCollections guards the first step of that walk, and parcelling delegates to JsonParcels like
 * the other models.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An app section of a timeline (its collections). Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLTimelineAppSection implements Parcelable {
  public static final Parcelable.Creator<GraphQLTimelineAppSection> CREATOR =
      new Parcelable.Creator<GraphQLTimelineAppSection>() {
        @Override
        public GraphQLTimelineAppSection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLTimelineAppSection.class);
        }

        @Override
        public GraphQLTimelineAppSection[] newArray(int size) {
          return new GraphQLTimelineAppSection[size];
        }
      };

  @JsonProperty("id")
  public final String id;

  @JsonProperty("name")
  public final String name;

  @JsonProperty("collections")
  public final GraphQLTimelineAppCollectionsConnection collections;

  /**
   * All three fields start null and stay null for any key the JSON leaves out.
   */
  public GraphQLTimelineAppSection() {
    this.collections = null;
    this.id = null;
    this.name = null;
  }

  /**
   * Needs all three conditions: a section whose collections object has an empty nodes list still
   * gives false, while a single collection in the list is enough for true.
   */
  public final boolean hasCollections() {
    return collections != null && collections.nodes != null && !collections.nodes.isEmpty();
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
