/*
 * Wraps one large-image page item as an edge. It is parcelled by writing its JSON through
 * JsonParcels and reading it back in CREATOR.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An edge of the further pages a large-image pages unit can show. Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLStatelessLargeImagePLAsEdge implements Parcelable {
  public static final Parcelable.Creator<GraphQLStatelessLargeImagePLAsEdge> CREATOR =
      new Parcelable.Creator<GraphQLStatelessLargeImagePLAsEdge>() {
        @Override
        public GraphQLStatelessLargeImagePLAsEdge createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLStatelessLargeImagePLAsEdge.class);
        }

        @Override
        public GraphQLStatelessLargeImagePLAsEdge[] newArray(int size) {
          return new GraphQLStatelessLargeImagePLAsEdge[size];
        }
      };

  /**
   * The item the edge points to, which has the large-image pages unit item type.
   */
  @JsonProperty("node")
  public final GraphQLPYMLWithLargeImageFeedUnitItem node;

  public GraphQLStatelessLargeImagePLAsEdge() {
    // Stays null when the JSON has no node, so an edge can exist without an item.
    this.node = null;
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
