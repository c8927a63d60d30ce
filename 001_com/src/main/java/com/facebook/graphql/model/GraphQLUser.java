package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A person (User {id,name,url,profile_picture}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLUser implements Parcelable {
  public static final Parcelable.Creator<GraphQLUser> CREATOR =
      new Parcelable.Creator<GraphQLUser>() {
        @Override
        public GraphQLUser createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLUser.class);
        }

        @Override
        public GraphQLUser[] newArray(int size) {
          return new GraphQLUser[size];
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

  public GraphQLUser() {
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
