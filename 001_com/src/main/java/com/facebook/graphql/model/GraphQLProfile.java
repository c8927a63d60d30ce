/*
 * Models a profile that Jackson reads from JSON into public final fields; the default constructor
 * gives null or false for any field the JSON leaves out. The second constructor copies every field
 * of another profile and replaces only the viewer's like, so a like change produces a new object
 * while the original stays as read. getFlag and doesViewerLike both return that like, and
 * getCatchallNode converts the profile to a catch-all node on request. Parcelling writes the JSON
 * form through JsonParcels, and CREATOR reads it back.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A profile a story is posted to, or that likes a page (Profile {__type__{name},id,name,url,
 * profile_picture,does_viewer_like,...}); a page an action link names is read as a profile. It
 * holds the fields the app reads and the catch-all node copies.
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

  /**
   * The copy constructor takes this one field from its argument instead of from the source
   * profile.
   */
  @JsonProperty("does_viewer_like")
  public final boolean doesViewerLike;

  @JsonProperty("can_viewer_message")
  public final boolean canViewerMessage;

  @JsonProperty("can_viewer_send_gift")
  public final boolean canViewerSendGift;

  /**
   * Unlike in the privacy models, list fields here stay null, not empty, when the JSON has no
   * value for them.
   */
  @JsonProperty("category_names")
  public final ImmutableList<String> categoryNames;

  @JsonProperty("short_category_names")
  public final List<String> shortCategoryNames;

  @JsonProperty("friendship_status")
  public final GraphQLFriendshipStatus friendshipStatus;

  @JsonProperty("is_viewer_notified_about")
  public final boolean isViewerNotifiedAbout;

  @JsonProperty("mutual_friends")
  public final GraphQLMutualFriendsConnection mutualFriends;

  @JsonProperty("page_likers")
  public final GraphQLPageLikersConnection pageLikers;

  @JsonProperty("profile_picture_is_silhouette")
  public final boolean profilePictureIsSilhouette;

  @JsonProperty("cover_photo")
  public final GraphQLFocusedPhoto coverPhoto;

  @JsonProperty("page")
  public final GraphQLPage page;

  @JsonProperty("all_phones")
  public final List<GraphQLPhone> allPhones;

  @JsonProperty("facepile_large")
  public final GraphQLImage facepileLarge;

  @JsonProperty("facepile_small")
  public final GraphQLImage facepileSmall;

  @JsonProperty("facepile_single")
  public final GraphQLImage facepileSingle;

  @JsonProperty("profile_photo")
  public final GraphQLPhoto profilePhoto;

  @JsonProperty("structured_name")
  public final GraphQLName structuredName;

  @JsonProperty("alternate_name")
  public final String alternateName;

  @JsonProperty("is_verified")
  public final boolean isVerified;

  @JsonProperty("can_viewer_post")
  public final boolean canViewerPost;

  @JsonProperty("can_viewer_poke")
  public final boolean canViewerPoke;

  @JsonProperty("email_addresses")
  public final List<String> emailAddresses;

  @JsonProperty("viewer_join_state")
  public final GraphQLGroupJoinStatus viewerJoinState;

  /**
   * Jackson uses this constructor and then sets each field present in the JSON. Absent booleans
   * stay false, so a false value cannot tell a missing field from a real one.
   */
  public GraphQLProfile() {
    this.viewerJoinState = null;
    this.canViewerMessage = false;
    this.canViewerSendGift = false;
    this.categoryNames = null;
    this.shortCategoryNames = null;
    this.friendshipStatus = null;
    this.isViewerNotifiedAbout = false;
    this.mutualFriends = null;
    this.pageLikers = null;
    this.profilePictureIsSilhouette = false;
    this.coverPhoto = null;
    this.page = null;
    this.allPhones = null;
    this.facepileLarge = null;
    this.facepileSmall = null;
    this.facepileSingle = null;
    this.profilePhoto = null;
    this.structuredName = null;
    this.alternateName = null;
    this.isVerified = false;
    this.canViewerPost = false;
    this.canViewerPoke = false;
    this.emailAddresses = null;
    this.objectType = null;
    this.id = null;
    this.name = null;
    this.urlString = null;
    this.profilePicture = null;
    this.doesViewerLike = false;
  }

  /** A copy of the profile with the viewer's like set as given. */
  public GraphQLProfile(GraphQLProfile profile, boolean doesViewerLike) {
    this.viewerJoinState = profile.viewerJoinState;
    this.canViewerMessage = profile.canViewerMessage;
    this.canViewerSendGift = profile.canViewerSendGift;
    this.categoryNames = profile.categoryNames;
    this.shortCategoryNames = profile.shortCategoryNames;
    this.friendshipStatus = profile.friendshipStatus;
    this.isViewerNotifiedAbout = profile.isViewerNotifiedAbout;
    this.mutualFriends = profile.mutualFriends;
    this.pageLikers = profile.pageLikers;
    this.profilePictureIsSilhouette = profile.profilePictureIsSilhouette;
    this.coverPhoto = profile.coverPhoto;
    this.page = profile.page;
    this.allPhones = profile.allPhones;
    this.facepileLarge = profile.facepileLarge;
    this.facepileSmall = profile.facepileSmall;
    this.facepileSingle = profile.facepileSingle;
    this.profilePhoto = profile.profilePhoto;
    this.structuredName = profile.structuredName;
    this.alternateName = profile.alternateName;
    this.isVerified = profile.isVerified;
    this.canViewerPost = profile.canViewerPost;
    this.canViewerPoke = profile.canViewerPoke;
    this.emailAddresses = profile.emailAddresses;
    this.objectType = profile.objectType;
    this.id = profile.id;
    this.name = profile.name;
    this.urlString = profile.urlString;
    this.profilePicture = profile.profilePicture;
    // For example, copying a profile whose doesViewerLike is false and passing true yields a
    // profile that matches in every other field and has doesViewerLike true.
    this.doesViewerLike = doesViewerLike;
  }

  /**
   * Returns the id that Jackson fills, which is null when the JSON has none.
   */
  public final String getId() {
    return id;
  }

  public final boolean doesViewerLike() {
    return doesViewerLike;
  }

  /** The viewer's like, the flag an action link's like button shows. */
  public final boolean getFlag() {
    // Delegates instead of reading the field, so both accessors stay in step if doesViewerLike
    // changes.
    return doesViewerLike();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Only what Jackson writes for this class goes into the parcel, and CREATOR reads that JSON
    // back into a new profile.
    JsonParcels.write(this, out);
  }

  /** The profile as a catch-all node, as links and names of it are built from. */
  @JsonIgnore
  public final GraphQLCatchallNode getCatchallNode() {
    // Makes a new builder from this profile on each call and keeps nothing on the profile, so
    // every call yields its own node. @JsonIgnore keeps this getter out of the JSON form.
    return new GraphQLCatchallNode$Builder(this).buildCopy();
  }
}
