/*
 * Immutable value that Jackson fills from its JSON names, ignoring unknown keys. Parcelling stores
 * the whole object through JsonParcels, so the parcel form and the JSON form come from the same
 * annotated fields.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * What a range of a text or an attachment points at (entity{__type__{name},id,name,url,
 * profile_picture,android_urls,location,page,tag,rating}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLEntity implements Parcelable {
  /**
   * Reading is the counterpart of writeToParcel below; both go through JsonParcels with this
   * class, so a field missing its JsonProperty does not survive a parcel round trip.
   */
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

  /**
   * Kept as the raw string from the JSON; nothing here parses it.
   */
  @JsonProperty("url")
  public final String urlString;

  @JsonProperty("profile_picture")
  public final GraphQLImage profilePicture;

  /**
   * The raw strings from the JSON, or null when the key is absent.
   */
  @JsonProperty("android_urls")
  public final ImmutableList<String> androidUrlsString;

  @JsonProperty("location")
  public final GraphQLLocation location;

  @JsonProperty("page")
  public final GraphQLPage page;

  @JsonProperty("tag")
  public final String tag;

  @JsonProperty("rating")
  public final GraphQLRating rating;

  /**
   * Jackson builds the object through this constructor, then sets the annotated final fields;
   * every field starts null.
   */
  public GraphQLEntity() {
    this(null, null, null);
  }

  /** An entity known by its id, type and link only (e.g. a story's actor in its title). */
  public GraphQLEntity(String id, GraphQLObjectType objectType, String urlString) {
    // Only id, objectType and urlString take the arguments; every other field, name and
    // profilePicture included, stays null.
    this.androidUrlsString = null;
    this.location = null;
    this.page = null;
    this.tag = null;
    this.rating = null;
    this.objectType = objectType;
    this.id = id;
    this.name = null;
    this.urlString = urlString;
    this.profilePicture = null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Writes the object in JsonParcels form; CREATOR reads it back with the same helper and class.
    JsonParcels.write(this, out);
  }
}
