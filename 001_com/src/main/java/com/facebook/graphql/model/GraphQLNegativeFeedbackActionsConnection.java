/*
 * Wraps the edges list of a story's negative feedback actions, with each edge holding one
 * GraphQLNegativeFeedbackAction as its node. Jackson fills the list, and the object crosses
 * parcels through JsonParcels. GraphQLPYMLWithLargeImageFeedUnitItem holds one of these.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * The negative feedback actions of a story (negative_feedback_actions{edges{node{...}}}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLNegativeFeedbackActionsConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLNegativeFeedbackActionsConnection> CREATOR =
      new Parcelable.Creator<GraphQLNegativeFeedbackActionsConnection>() {
        @Override
        public GraphQLNegativeFeedbackActionsConnection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLNegativeFeedbackActionsConnection.class);
        }

        @Override
        public GraphQLNegativeFeedbackActionsConnection[] newArray(int size) {
          return new GraphQLNegativeFeedbackActionsConnection[size];
        }
      };

  /**
   * The list is null, not empty, when the JSON has no edges key, so a null check must come before
   * iterating.
   */
  @JsonProperty("edges")
  public final ImmutableList<GraphQLNegativeFeedbackActionsEdge> edges;

  public GraphQLNegativeFeedbackActionsConnection() {
    this.edges = null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes through JsonParcels, and CREATOR reads the result back as this same class.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }
}
