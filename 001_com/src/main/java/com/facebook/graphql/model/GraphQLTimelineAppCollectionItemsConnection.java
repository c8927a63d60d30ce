/*
 * Wraps one immutable list of nodes read from the JSON key "nodes"; a collection uses this type
 * for both its items and its suggestions. writeToParcel and CREATOR both go through JsonParcels,
 * with the class token telling JsonParcels.read which type to rebuild.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * The items of a timeline app collection ({nodes{id,title}}). Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLTimelineAppCollectionItemsConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLTimelineAppCollectionItemsConnection> CREATOR =
      new Parcelable.Creator<GraphQLTimelineAppCollectionItemsConnection>() {
        @Override
        public GraphQLTimelineAppCollectionItemsConnection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLTimelineAppCollectionItemsConnection.class);
        }

        @Override
        public GraphQLTimelineAppCollectionItemsConnection[] newArray(int size) {
          return new GraphQLTimelineAppCollectionItemsConnection[size];
        }
      };

  @JsonProperty("nodes")
  public final ImmutableList<GraphQLNode> nodes;

  /**
   * nodes stays null when the JSON has no "nodes" key, which is why hasItems and hasSuggestions in
   * the collection class test for null before testing emptiness.
   */
  public GraphQLTimelineAppCollectionItemsConnection() {
    this.nodes = null;
  }

  /**
   * Returns 0 because none of the written content is flagged as holding file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }
}
