/*
 * Holds the edges list of the further large-image pages. It is parcelled by writing its JSON
 * through JsonParcels and reading it back in CREATOR.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * The further pages a large-image pages unit can show ({edges{node}}). Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLStatelessLargeImagePLAsConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLStatelessLargeImagePLAsConnection> CREATOR =
      new Parcelable.Creator<GraphQLStatelessLargeImagePLAsConnection>() {
        @Override
        public GraphQLStatelessLargeImagePLAsConnection createFromParcel(Parcel parcel) {
          // The parcel holds the JSON form, so the edges come back as new objects, not the ones
          // that were written.
          return JsonParcels.read(parcel, GraphQLStatelessLargeImagePLAsConnection.class);
        }

        @Override
        public GraphQLStatelessLargeImagePLAsConnection[] newArray(int size) {
          return new GraphQLStatelessLargeImagePLAsConnection[size];
        }
      };

  /**
   * Read from the JSON edges field; each edge wraps one large-image item.
   */
  @JsonProperty("edges")
  public final ImmutableList<GraphQLStatelessLargeImagePLAsEdge> edges;

  public GraphQLStatelessLargeImagePLAsConnection() {
    // Unlike the privacy options connection, a missing edges field leaves null here rather than an
    // empty list.
    this.edges = null;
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
