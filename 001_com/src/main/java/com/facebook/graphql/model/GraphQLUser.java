/*
 * Holds the fields of a person read from JSON by Jackson: identity, pictures in several sizes, the
 * viewer's relationship and permissions, and several nested connections. Some of those connections
 * lead into other models: timelineSections goes to sections and their story units, and
 * timelineCollectionAppSections goes to app sections, collections and items. The no-argument
 * constructor sets every field to null or false, Jackson then overwrites the keys present, and
 * parcelling hands the whole object to JsonParcels, so nested data travels with it.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A person (User {id,name,url,profile_picture,friendship_status,mutual_friends,...}): the fields
 * the app reads and the catch-all node copies.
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

  /**
   * Filled from the JSON key "__type__", which gives the node's object type as an enum value.
   */
  @JsonProperty("__type__")
  public final GraphQLObjectType objectType;

  @JsonProperty("id")
  public final String id;

  @JsonProperty("name")
  public final String name;

  /**
   * The JSON key is "url" while the field is urlString; renaming the field changes nothing on the
   * wire, but changing the annotation changes which key is read.
   */
  @JsonProperty("url")
  public final String urlString;

  @JsonProperty("profile_picture")
  public final GraphQLImage profilePicture;

  @JsonProperty("address")
  public final GraphQLStreetAddress address;

  /**
   * The viewer permission flags are primitive booleans, so an omitted key reads as false, the same
   * as an explicit false; code cannot tell "not sent" from "not allowed".
   */
  @JsonProperty("can_viewer_message")
  public final boolean canViewerMessage;

  @JsonProperty("can_viewer_send_gift")
  public final boolean canViewerSendGift;

  @JsonProperty("friendship_status")
  public final GraphQLFriendshipStatus friendshipStatus;

  @JsonProperty("subscribe_status")
  public final GraphQLSubscribeStatus subscribeStatus;

  @JsonProperty("is_viewer_notified_about")
  public final boolean isViewerNotifiedAbout;

  @JsonProperty("mutual_friends")
  public final GraphQLMutualFriendsConnection mutualFriends;

  @JsonProperty("profile_picture_is_silhouette")
  public final boolean profilePictureIsSilhouette;

  @JsonProperty("cover_photo")
  public final GraphQLFocusedPhoto coverPhoto;

  @JsonProperty("timeline_sections")
  public final GraphQLTimelineSectionsConnection timelineSections;

  /**
   * all_phones and bylines are declared as plain Lists, unlike the ImmutableList fields, so
   * whether they can be changed depends on the list the deserializer builds.
   */
  @JsonProperty("all_phones")
  public final List<GraphQLPhone> allPhones;

  @JsonProperty("bylines")
  public final List<GraphQLBylineFragment> bylines;

  @JsonProperty("timeline_collection_app_sections")
  public final GraphQLTimelineAppSectionsConnection timelineCollectionAppSections;

  @JsonProperty("name_search_tokens")
  public final ImmutableList<String> nameSearchTokens;

  /**
   * Three facepile images in large, small and single variants, each independent and each possibly
   * null.
   */
  @JsonProperty("facepile_large")
  public final GraphQLImage facepileLarge;

  @JsonProperty("facepile_small")
  public final GraphQLImage facepileSmall;

  @JsonProperty("facepile_single")
  public final GraphQLImage facepileSingle;

  @JsonProperty("timeline_moments")
  public final GraphQLTimelineMomentsConnection timelineMoments;

  @JsonProperty("profile_photo")
  public final GraphQLPhoto profilePhoto;

  @JsonProperty("birthday")
  public final String birthday;

  @JsonProperty("structured_name")
  public final GraphQLName structuredName;

  @JsonProperty("alternate_name")
  public final String alternateName;

  @JsonProperty("is_verified")
  public final boolean isVerified;

  @JsonProperty("featured_about_profiles")
  public final GraphQLFeaturedAboutProfilesConnection featuredAboutProfiles;

  @JsonProperty("liked_profiles")
  public final GraphQLLikedProfilesConnection likedProfiles;

  @JsonProperty("recent_photo")
  public final GraphQLFocusedPhoto recentPhoto;

  /**
   * Three background images at low, medium and high quality; any of them may be missing on its
   * own, so each needs its own null check.
   */
  @JsonProperty("background_image_low")
  public final GraphQLImage backgroundImageLow;

  @JsonProperty("background_image_medium")
  public final GraphQLImage backgroundImageMedium;

  @JsonProperty("background_image_high")
  public final GraphQLImage backgroundImageHigh;

  @JsonProperty("friend_lists")
  public final GraphQLFriendListsConnection friendLists;

  @JsonProperty("can_viewer_post")
  public final boolean canViewerPost;

  @JsonProperty("can_viewer_poke")
  public final boolean canViewerPoke;

  /**
   * Null when the key is absent, which differs from an empty list sent by the server.
   */
  @JsonProperty("email_addresses")
  public final List<String> emailAddresses;

  @JsonProperty("posted_item_privacy_scope")
  public final GraphQLPrivacyScope postedItemPrivacyScope;

  /**
   * Sets every field to its empty value, null for objects and false for booleans, so a user parsed
   * from JSON holding only an id keeps null or false everywhere else.
   */
  public GraphQLUser() {
    this.address = null;
    this.canViewerMessage = false;
    this.canViewerSendGift = false;
    this.friendshipStatus = null;
    this.subscribeStatus = null;
    this.isViewerNotifiedAbout = false;
    this.mutualFriends = null;
    this.profilePictureIsSilhouette = false;
    this.coverPhoto = null;
    this.timelineSections = null;
    this.allPhones = null;
    this.bylines = null;
    this.timelineCollectionAppSections = null;
    this.nameSearchTokens = null;
    this.facepileLarge = null;
    this.facepileSmall = null;
    this.facepileSingle = null;
    this.timelineMoments = null;
    this.profilePhoto = null;
    this.birthday = null;
    this.structuredName = null;
    this.alternateName = null;
    this.isVerified = false;
    this.featuredAboutProfiles = null;
    this.likedProfiles = null;
    this.recentPhoto = null;
    this.backgroundImageLow = null;
    this.backgroundImageMedium = null;
    this.backgroundImageHigh = null;
    this.friendLists = null;
    this.canViewerPost = false;
    this.canViewerPoke = false;
    this.emailAddresses = null;
    this.postedItemPrivacyScope = null;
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

  /**
   * Writes the whole user, nested connections included, in one JsonParcels.write call, so a large
   * timeline or collection tree makes the parcel large as well.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }
}
