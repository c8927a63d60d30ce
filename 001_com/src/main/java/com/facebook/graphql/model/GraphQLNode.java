/*
 * Gathers the many fields one node can carry, whatever its type, as public final fields that
 * Jackson fills from JSON. The whole object crosses Android parcels through JsonParcels. The
 * no-argument constructor sets every field to null or false, and Jackson then overwrites only the
 * keys present in the payload. So a default value means an absent key or, for booleans, possibly a
 * real false. Unknown keys are skipped, so a payload may carry keys this class ignores and lack
 * many that it maps.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLGender;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A node of the graph of any type (node(<id>){__type__{name},id,name,url,...}): the fields the
 * catch-all node copies. Parcelled as its JSON.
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

  /**
   * Read from the "__type__" key. It is null after construction and stays null if the payload
   * omits it, so checks on the type need a null guard.
   */
  @JsonProperty("__type__")
  public final GraphQLObjectType objectType;

  @JsonProperty("id")
  public final String id;

  @JsonProperty("name")
  public final String name;

  /**
   * Mapped from the "url" key under the Java name urlString.
   */
  @JsonProperty("url")
  public final String urlString;

  @JsonProperty("about")
  public final GraphQLTextWithEntities about;

  @JsonProperty("address")
  public final GraphQLStreetAddress address;

  @JsonProperty("admin_info")
  public final GraphQLPageAdminInfo adminInfo;

  /**
   * allPhones, bylines, emailAddresses and shortCategoryNames are declared as List, while
   * categoryNames, hours and viewerProfilePermissions are ImmutableList. Jackson must build the
   * declared type, so changing a declaration changes what the reader has to produce.
   */
  @JsonProperty("all_phones")
  public final List<GraphQLPhone> allPhones;

  @JsonProperty("alternate_name")
  public final String alternateName;

  @JsonProperty("birthdate")
  public final GraphQLDate birthdate;

  @JsonProperty("bylines")
  public final List<GraphQLBylineFragment> bylines;

  /**
   * The can_viewer_* flags and the other primitive booleans below start false, so an absent key
   * and a false value look the same to callers.
   */
  @JsonProperty("can_viewer_message")
  public final boolean canViewerMessage;

  @JsonProperty("can_viewer_poke")
  public final boolean canViewerPoke;

  @JsonProperty("can_viewer_post")
  public final boolean canViewerPost;

  @JsonProperty("can_viewer_post_photo_to_timeline")
  public final boolean canViewerPostPhotoToTimeline;

  @JsonProperty("can_viewer_send_gift")
  public final boolean canViewerSendGift;

  @JsonProperty("category_names")
  public final ImmutableList<String> categoryNames;

  /**
   * coverPhoto and recentPhoto share the GraphQLFocusedPhoto type under different keys.
   */
  @JsonProperty("cover_photo")
  public final GraphQLFocusedPhoto coverPhoto;

  @JsonProperty("does_viewer_like")
  public final boolean doesViewerLike;

  @JsonProperty("email_addresses")
  public final List<String> emailAddresses;

  @JsonProperty("expressed_as_place")
  public final boolean expressedAsPlace;

  @JsonProperty("featured_about_profiles")
  public final GraphQLFeaturedAboutProfilesConnection featuredAboutProfiles;

  @JsonProperty("featured_friends")
  public final GraphQLFeaturedFriendsConnection featuredFriends;

  /**
   * firstSection and timelineSections both use GraphQLTimelineSectionsConnection, each read from
   * its own key.
   */
  @JsonProperty("first_section")
  public final GraphQLTimelineSectionsConnection firstSection;

  @JsonProperty("friendship_status")
  public final GraphQLFriendshipStatus friendshipStatus;

  @JsonProperty("gender")
  public final GraphQLGender gender;

  @JsonProperty("group_members")
  public final GraphQLGroupMembersConnection groupMembers;

  @JsonProperty("hours")
  public final ImmutableList<GraphQLTimeRange> hours;

  @JsonProperty("is_owned")
  public final boolean isOwned;

  @JsonProperty("is_verified")
  public final boolean isVerified;

  @JsonProperty("is_viewer_notified_about")
  public final boolean isViewerNotifiedAbout;

  @JsonProperty("location")
  public final GraphQLLocation location;

  /**
   * GraphQLMutualFriendsConnection maps only a count, so this gives how many mutual friends there
   * are, not who they are.
   */
  @JsonProperty("mutual_friends")
  public final GraphQLMutualFriendsConnection mutualFriends;

  @JsonProperty("page")
  public final GraphQLPage page;

  @JsonProperty("page_likers")
  public final GraphQLPageLikersConnection pageLikers;

  @JsonProperty("page_visits")
  public final GraphQLPageVisitsConnection pageVisits;

  @JsonProperty("people_talking_about")
  public final GraphQLPeopleTalkingAboutConnection peopleTalkingAbout;

  @JsonProperty("phone_number")
  public final GraphQLPhoneNumber phoneNumber;

  @JsonProperty("posted_item_privacy_scope")
  public final GraphQLPrivacyScope postedItemPrivacyScope;

  @JsonProperty("price_range_description")
  public final String priceRangeDescription;

  /**
   * profilePhoto is a GraphQLPhoto, while profilePicture just below is a GraphQLImage, followed by
   * the silhouette flag. They come from separate keys, and nothing here keeps them in step.
   */
  @JsonProperty("profile_photo")
  public final GraphQLPhoto profilePhoto;

  @JsonProperty("profile_picture")
  public final GraphQLImage profilePicture;

  @JsonProperty("profile_picture_is_silhouette")
  public final boolean profilePictureIsSilhouette;

  @JsonProperty("recent_photo")
  public final GraphQLFocusedPhoto recentPhoto;

  @JsonProperty("short_category_names")
  public final List<String> shortCategoryNames;

  /**
   * A GraphQLName maps only its text, and the plain name string above is read separately from
   * "name".
   */
  @JsonProperty("structured_name")
  public final GraphQLName structuredName;

  @JsonProperty("subscribe_status")
  public final GraphQLSubscribeStatus subscribeStatus;

  @JsonProperty("super_category_type")
  public final GraphQLPageSuperCategoryType superCategoryType;

  @JsonProperty("timeline_collection_app_sections")
  public final GraphQLTimelineAppSectionsConnection timelineCollectionAppSections;

  @JsonProperty("timeline_context_items")
  public final GraphQLTimelineContextListItemsConnection timelineContextItems;

  /**
   * GraphQLMediaSet maps just an id, so only the set's id is kept here.
   */
  @JsonProperty("timeline_cover_carousel_mediaset")
  public final GraphQLMediaSet timelineCoverCarouselMediaset;

  @JsonProperty("timeline_moments")
  public final GraphQLTimelineMomentsConnection timelineMoments;

  @JsonProperty("timeline_sections")
  public final GraphQLTimelineSectionsConnection timelineSections;

  @JsonProperty("viewer_acts_as_profile")
  public final boolean viewerActsAsProfile;

  @JsonProperty("viewer_profile_permissions")
  public final ImmutableList<String> viewerProfilePermissions;

  /**
   * Declared last but assigned first in the constructor, since the order of the assignments there
   * has no effect.
   */
  @JsonProperty("viewer_join_state")
  public final GraphQLGroupJoinStatus viewerJoinState;

  public GraphQLNode() {
    this.viewerJoinState = null;
    this.about = null;
    this.address = null;
    this.adminInfo = null;
    this.allPhones = null;
    this.alternateName = null;
    this.birthdate = null;
    this.bylines = null;
    this.canViewerMessage = false;
    this.canViewerPoke = false;
    this.canViewerPost = false;
    this.canViewerPostPhotoToTimeline = false;
    this.canViewerSendGift = false;
    this.categoryNames = null;
    this.coverPhoto = null;
    this.doesViewerLike = false;
    this.emailAddresses = null;
    this.expressedAsPlace = false;
    this.featuredAboutProfiles = null;
    this.featuredFriends = null;
    this.firstSection = null;
    this.friendshipStatus = null;
    this.gender = null;
    this.groupMembers = null;
    this.hours = null;
    this.isOwned = false;
    this.isVerified = false;
    this.isViewerNotifiedAbout = false;
    this.location = null;
    this.mutualFriends = null;
    this.page = null;
    this.pageLikers = null;
    this.pageVisits = null;
    this.peopleTalkingAbout = null;
    this.phoneNumber = null;
    this.postedItemPrivacyScope = null;
    this.priceRangeDescription = null;
    this.profilePhoto = null;
    this.profilePicture = null;
    this.profilePictureIsSilhouette = false;
    this.recentPhoto = null;
    this.shortCategoryNames = null;
    this.structuredName = null;
    this.subscribeStatus = null;
    this.superCategoryType = null;
    this.timelineCollectionAppSections = null;
    this.timelineContextItems = null;
    this.timelineCoverCarouselMediaset = null;
    this.timelineMoments = null;
    this.timelineSections = null;
    this.viewerActsAsProfile = false;
    this.viewerProfilePermissions = null;
    this.objectType = null;
    this.id = null;
    this.name = null;
    this.urlString = null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Hands the whole node to JsonParcels, and CREATOR reads it back as GraphQLNode.class.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }
}
