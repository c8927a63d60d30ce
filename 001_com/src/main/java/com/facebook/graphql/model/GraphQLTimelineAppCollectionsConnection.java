/*
 * Lists the collections of one timeline app section as an immutable list under the JSON key
 * "nodes". The section's hasCollections reads this list, and parcelling goes through
 * JsonParcels.write and JsonParcels.read with this class as the target type.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * The collections of a timeline app section ({nodes}). Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLTimelineAppCollectionsConnection implements Parcelable {
  /**
   * newArray below only allocates an array of the requested size whose slots all start null;
   * createFromParcel builds each element.
   */
  public static final Parcelable.Creator<GraphQLTimelineAppCollectionsConnection> CREATOR =
      new Parcelable.Creator<GraphQLTimelineAppCollectionsConnection>() {
        @Override
        public GraphQLTimelineAppCollectionsConnection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLTimelineAppCollectionsConnection.class);
        }

        @Override
        public GraphQLTimelineAppCollectionsConnection[] newArray(int size) {
          return new GraphQLTimelineAppCollectionsConnection[size];
        }
      };

  @JsonProperty("nodes")
  public final ImmutableList<GraphQLTimelineAppCollection> nodes;

  /**
   * Leaves nodes null until Jackson sets it; a response without "nodes" keeps the null.
   */
  public GraphQLTimelineAppCollectionsConnection() {
    this.nodes = null;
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
