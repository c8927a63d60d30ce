/*
 * Groups the context lines as an immutable list under the JSON key "nodes", each element holding
 * one title. It has no emptiness helper, so callers test nodes for null and for emptiness
 * themselves, and it parcels through JsonParcels like the items it contains.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * The context lines under a timeline's name. Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLTimelineContextListItemsConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLTimelineContextListItemsConnection> CREATOR =
      new Parcelable.Creator<GraphQLTimelineContextListItemsConnection>() {
        @Override
        public GraphQLTimelineContextListItemsConnection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLTimelineContextListItemsConnection.class);
        }

        @Override
        public GraphQLTimelineContextListItemsConnection[] newArray(int size) {
          return new GraphQLTimelineContextListItemsConnection[size];
        }
      };

  @JsonProperty("nodes")
  public final ImmutableList<GraphQLTimelineContextListItem> nodes;

  /**
   * A missing "nodes" key leaves this null rather than an empty list.
   */
  public GraphQLTimelineContextListItemsConnection() {
    this.nodes = null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes the whole connection, nested titles included, in one JsonParcels.write call; flags is
   * not consulted.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }
}
