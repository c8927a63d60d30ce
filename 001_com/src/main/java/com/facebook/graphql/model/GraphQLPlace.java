/*
 * Holds a place read from JSON in final fields, and lets callers make a copy that differs only in
 * the viewer's saved state. The saved state is a string, and the copy constructor writes SAVED or
 * NOT_SAVED; isSaved is true only for SAVED. Parcelling writes the place as JSON through
 * JsonParcels and reads it back into the same class.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * A place a story is at (Place {__type__{name},id,name,url,profile_picture,location,
 * category_names,saved_collection{id},viewer_saved_state,...}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLPlace implements Parcelable {
  public static final Parcelable.Creator<GraphQLPlace> CREATOR =
      new Parcelable.Creator<GraphQLPlace>() {
        @Override
        public GraphQLPlace createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLPlace.class);
        }

        @Override
        public GraphQLPlace[] newArray(int size) {
          return new GraphQLPlace[size];
        }
      };

  /**
   * The two values the copy constructor writes. JSON may carry other strings, and isSaved reads
   * those as not saved.
   */
  static final String SAVED = "SAVED";
  static final String NOT_SAVED = "NOT_SAVED";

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

  @JsonProperty("saved_collection")
  public final GraphQLTimelineAppCollection savedCollection;

  @JsonProperty("viewer_saved_state")
  public final String viewerSavedState;

  @JsonProperty("category_names")
  public final ImmutableList<String> categoryNames;

  @JsonProperty("location")
  public final GraphQLLocation location;

  @JsonProperty("super_category_type")
  public final GraphQLPageSuperCategoryType superCategoryType;

  /**
   * A primitive, so when the key is absent the field stays false instead of null.
   */
  @JsonProperty("is_owned")
  public final boolean isOwned;

  /**
   * Every field starts null or false; Jackson then sets the final fields by reflection.
   */
  public GraphQLPlace() {
    this.categoryNames = null;
    this.location = null;
    this.superCategoryType = null;
    this.isOwned = false;
    this.objectType = null;
    this.id = null;
    this.name = null;
    this.urlString = null;
    this.profilePicture = null;
    this.savedCollection = null;
    this.viewerSavedState = null;
  }

  /** A copy of the place, saved or not saved by the viewer. */
  public GraphQLPlace(GraphQLPlace place, boolean saved) {
    // Copies references, not contents, so the list, location, image and collection are shared with
    // the source; a null place throws NullPointerException here.
    this.categoryNames = place.categoryNames;
    this.location = place.location;
    this.superCategoryType = place.superCategoryType;
    this.isOwned = place.isOwned;
    this.objectType = place.objectType;
    this.id = place.id;
    this.name = place.name;
    this.urlString = place.urlString;
    this.profilePicture = place.profilePicture;
    this.savedCollection = place.savedCollection;
    // The only field that can differ from the source: saved true gives SAVED, so isSaved() is true
    // on the copy.
    this.viewerSavedState = saved ? SAVED : NOT_SAVED;
  }

  public final boolean isSaved() {
    // equals is called on the constant, so a null state returns false instead of throwing;
    // NOT_SAVED and any other string are false too.
    return SAVED.equals(viewerSavedState);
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
