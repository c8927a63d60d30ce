package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A profile a story is posted to, or that likes a page (Profile {__type__{name},id,name,url,profile_picture,
 * does_viewer_like}); a page an action link names is read as a profile.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLProfile implements Parcelable {
  public static final Parcelable.Creator<GraphQLProfile> CREATOR =
      new Parcelable.Creator<GraphQLProfile>() {
        @Override
        public GraphQLProfile createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLProfile.class);
        }

        @Override
        public GraphQLProfile[] newArray(int size) {
          return new GraphQLProfile[size];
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

  @JsonProperty("does_viewer_like")
  public final boolean doesViewerLike;

  public GraphQLProfile() {
    this.objectType = null;
    this.id = null;
    this.name = null;
    this.urlString = null;
    this.profilePicture = null;
    this.doesViewerLike = false;
  }

  /** A copy of the profile with the viewer's like set as given. */
  public GraphQLProfile(GraphQLProfile profile, boolean doesViewerLike) {
    this.objectType = profile.objectType;
    this.id = profile.id;
    this.name = profile.name;
    this.urlString = profile.urlString;
    this.profilePicture = profile.profilePicture;
    this.doesViewerLike = doesViewerLike;
  }

  public final String getId() {
    return id;
  }

  public final boolean doesViewerLike() {
    return doesViewerLike;
  }

  /** The viewer's like, the flag an action link's like button shows. */
  public final boolean getFlag() {
    return doesViewerLike();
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
