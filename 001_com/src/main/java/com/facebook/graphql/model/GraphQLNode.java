package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A node of the graph of any type (node(<id>){__type__{name},id,name,url}). Parcelled as its
 * JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLNode implements Parcelable {
  public static final Parcelable.Creator<GraphQLNode> CREATOR =
      new Parcelable.Creator<GraphQLNode>() {
        @Override
        public GraphQLNode createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLNode.class);
        }

        @Override
        public GraphQLNode[] newArray(int size) {
          return new GraphQLNode[size];
        }
      };

  @JsonProperty("__type__")
  public final GraphQLObjectType objectType;

  @JsonProperty("id")
  public final String id;

  @JsonProperty("name")
  public final String name;

  @JsonProperty("url")
  public final String urlString;

  public GraphQLNode() {
    this.objectType = null;
    this.id = null;
    this.name = null;
    this.urlString = null;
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
