/*
 * Holds an actor's profile data as public final fields mapped from JSON keys, with unknown keys
 * ignored. Parcelling goes through JSON both ways: writeToParcel writes the whole object with
 * JsonParcels.write and CREATOR reads it back with JsonParcels.read, so only JSON-named state
 * survives a parcel. The no-argument constructor gives deserialization an all-null, all-false
 * starting object. getCatchallNode converts the actor into a GraphQLCatchallNode through that
 * type's builder.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * An actor of a story or a liker (Actor {__type__{name},id,name,url,profile_picture,...}): the
 * fields the app reads and the catch-all node copies.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLActor implements Parcelable {
  public static final Parcelable.Creator<GraphQLActor> CREATOR =
      new Parcelable.Creator<GraphQLActor>() {
        @Override
        public GraphQLActor createFromParcel(Parcel parcel) {
          // Returns a new GraphQLActor built from the JSON that writeToParcel stored.
          return JsonParcels.read(parcel, GraphQLActor.class);
        }

        @Override
        public GraphQLActor[] newArray(int size) {
          return new GraphQLActor[size];
        }
      };

  /**
   * Read from the __type__ key; null on an object made by the no-argument constructor.
   */
  @JsonProperty("__type__")
  public final GraphQLObjectType objectType;

  @JsonProperty("id")
  public final String id;

  @JsonProperty("name")
  public final String name;

  /**
   * Kept as a raw string; nothing here parses or checks it.
   */
  @JsonProperty("url")
  public final String urlString;

  @JsonProperty("profile_picture")
  public final GraphQLImage profilePicture;

  /**
   * Primitive, so a key missing from the JSON leaves the constructor's false, which can't be told
   * apart from an explicit false.
   */
  @JsonProperty("can_viewer_message")
  public final boolean canViewerMessage;

  @JsonProperty("can_viewer_send_gift")
  public final boolean canViewerSendGift;

  @JsonProperty("friendship_status")
  public final GraphQLFriendshipStatus friendshipStatus;

  @JsonProperty("subscribe_status")
  public final GraphQLSubscribeStatus subscribeStatus;

  @JsonProperty("mutual_friends")
  public final GraphQLMutualFriendsConnection mutualFriends;

  @JsonProperty("cover_photo")
  public final GraphQLFocusedPhoto coverPhoto;

  @JsonProperty("timeline_sections")
  public final GraphQLTimelineSectionsConnection timelineSections;

  @JsonProperty("timeline_collection_app_sections")
  public final GraphQLTimelineAppSectionsConnection timelineCollectionAppSections;

  /**
   * Starts null rather than empty, so callers must check before iterating.
   */
  @JsonProperty("name_search_tokens")
  public final ImmutableList<String> nameSearchTokens;

  @JsonProperty("profile_photo")
  public final GraphQLPhoto profilePhoto;

  /**
   * The server's string as it came; no date parsing happens here.
   */
  @JsonProperty("birthday")
  public final String birthday;

  @JsonProperty("structured_name")
  public final GraphQLName structuredName;

  /**
   * Low, medium and high variants are separate fields, and any of them may stay null on its own.
   */
  @JsonProperty("background_image_low")
  public final GraphQLImage backgroundImageLow;

  @JsonProperty("background_image_medium")
  public final GraphQLImage backgroundImageMedium;

  @JsonProperty("background_image_high")
  public final GraphQLImage backgroundImageHigh;

  @JsonProperty("friend_lists")
  public final GraphQLFriendListsConnection friendLists;

  public GraphQLActor() {
    this.canViewerMessage = false;
    this.canViewerSendGift = false;
    this.friendshipStatus = null;
    this.subscribeStatus = null;
    this.mutualFriends = null;
    this.coverPhoto = null;
    this.timelineSections = null;
    this.timelineCollectionAppSections = null;
    this.nameSearchTokens = null;
    this.profilePhoto = null;
    this.birthday = null;
    this.structuredName = null;
    this.backgroundImageLow = null;
    this.backgroundImageMedium = null;
    this.backgroundImageHigh = null;
    this.friendLists = null;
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
    // Writes the whole object as JSON, so flags has no effect.
    JsonParcels.write(this, out);
  }

  @JsonIgnore
  public final String getId() {
    return id;
  }

  /** The actor as a catch-all node, as links and names of it are built from. */
  @JsonIgnore
  public final GraphQLCatchallNode getCatchallNode() {
    // Each call seeds a new builder with this actor and returns what its buildCopy makes; nothing
    // is cached on the actor.
    return new GraphQLCatchallNode$Builder(this).buildCopy();
  }
}
