/*
 * Links one GraphQLNegativeFeedbackAction into the connection's edges list. Jackson reads it, and
 * JsonParcels carries it across parcels.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An edge of a story's negative feedback actions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLNegativeFeedbackActionsEdge implements Parcelable {
  public static final Parcelable.Creator<GraphQLNegativeFeedbackActionsEdge> CREATOR =
      new Parcelable.Creator<GraphQLNegativeFeedbackActionsEdge>() {
        @Override
        public GraphQLNegativeFeedbackActionsEdge createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLNegativeFeedbackActionsEdge.class);
        }

        @Override
        public GraphQLNegativeFeedbackActionsEdge[] newArray(int size) {
          return new GraphQLNegativeFeedbackActionsEdge[size];
        }
      };

  /**
   * This is the only mapped key, so ignoreUnknown skips any other edge keys. It is null when the
   * JSON lacks a node, so code walking the edges can meet null nodes as well as a null list.
   */
  @JsonProperty("node")
  public final GraphQLNegativeFeedbackAction node;

  /**
   * Assigns the final field so the class compiles, and Jackson sets it afterward when the key is
   * present.
   */
  public GraphQLNegativeFeedbackActionsEdge() {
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
