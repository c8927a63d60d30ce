/*
 * Represents one action as a title, a subtitle and an enum type, read from JSON by Jackson and
 * parcelled through JsonParcels. It is reached as the node of a
 * GraphQLNegativeFeedbackActionsEdge, which sits in the edges list of
 * GraphQLNegativeFeedbackActionsConnection.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Something the viewer can do against a story (node{title{text},subtitle{text},type}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLNegativeFeedbackAction implements Parcelable {
  public static final Parcelable.Creator<GraphQLNegativeFeedbackAction> CREATOR =
      new Parcelable.Creator<GraphQLNegativeFeedbackAction>() {
        @Override
        public GraphQLNegativeFeedbackAction createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLNegativeFeedbackAction.class);
        }

        @Override
        public GraphQLNegativeFeedbackAction[] newArray(int size) {
          return new GraphQLNegativeFeedbackAction[size];
        }
      };

  @JsonProperty("title")
  public final GraphQLTextWithEntities title;

  @JsonProperty("subtitle")
  public final GraphQLTextWithEntities subtitle;

  /**
   * The type is read from JSON, and since the constructor leaves it null, a null here means the
   * key was missing.
   */
  @JsonProperty("type")
  public final GraphQLNegativeFeedbackActionType type;

  /**
   * All three fields start as null, and each stays null unless its key appears in the JSON.
   */
  public GraphQLNegativeFeedbackAction() {
    this.title = null;
    this.subtitle = null;
    this.type = null;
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
