package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What a range of a text points at (entity{__type__{name},id,name,url}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLEntity implements Parcelable {
  public static final Parcelable.Creator<GraphQLEntity> CREATOR =
      new Parcelable.Creator<GraphQLEntity>() {
        @Override
        public GraphQLEntity createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLEntity.class);
        }

        @Override
        public GraphQLEntity[] newArray(int size) {
          return new GraphQLEntity[size];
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

  @JsonProperty("profile_picture")
  public final GraphQLImage profilePicture;

  public GraphQLEntity() {
    this.objectType = null;
    this.id = null;
    this.name = null;
    this.urlString = null;
    this.profilePicture = null;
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
