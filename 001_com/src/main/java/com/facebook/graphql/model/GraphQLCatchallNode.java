/*
 * Holds the fields of one graph entity, such as a user, page, place or group, as final public
 * fields. It can be read from and written to JSON through custom serializer and deserializer
 * classes, and sent across process boundaries as an Android Parcel. Instances come from
 * GraphQLCatchallNode$Builder, from a Parcel through CREATOR, or from the no-argument constructor,
 * which uses an empty builder. Friendship status, subscribe status, the notified flag, the like
 * flag, context items and the cover media set also seed a lazily created MutableTimelineState.
 * Their accessors and setters go through that state, while the final fields keep their
 * construction values. writeToParcel and the Parcel constructor must handle fields in the same
 * order.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLGender;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * JSON handling is delegated to GraphQLCatchallNodeSerializer and GraphQLCatchallNodeDeserializer;
 * the JsonProperty names below give the snake_case keys for each field.
 */
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
@JsonSerialize(using = GraphQLCatchallNodeSerializer.class)
@JsonDeserialize(using = GraphQLCatchallNodeDeserializer.class)
@Deprecated
public class GraphQLCatchallNode implements Parcelable, Dedupable {
  /**
   * Android looks up this static CREATOR to rebuild instances from a Parcel; createFromParcel
   * delegates to the protected Parcel constructor.
   */
  public static final Parcelable.Creator<GraphQLCatchallNode> CREATOR = new Parcelable.Creator<GraphQLCatchallNode>() {
    public GraphQLCatchallNode createFromParcel(Parcel parcel) {
      return new GraphQLCatchallNode(parcel);
    }

    // Returns an array of the requested size filled with nulls, as Parcelable.Creator requires for
    // typed arrays.
    public GraphQLCatchallNode[] newArray(int size) {
      return new GraphQLCatchallNode[size];
    }
  };

  /**
   * The object type is stored under the key __type__ rather than a snake_case name.
   */
  @JsonProperty("__type__")
  public final GraphQLObjectType objectType;

  @JsonProperty("about")
  public final GraphQLTextWithEntities about;

  @JsonProperty("address")
  public final GraphQLStreetAddress address;

  @JsonProperty("admin_info")
  public final GraphQLPageAdminInfo adminInfo;

  @JsonProperty("all_phones")
  public final List<GraphQLPhone> allPhones;

  @JsonProperty("alternate_name")
  public final String alternateName;

  @JsonProperty("background_image_high")
  public final GraphQLImage backgroundImageHigh;

  @JsonProperty("background_image_low")
  public final GraphQLImage backgroundImageLow;

  @JsonProperty("background_image_medium")
  public final GraphQLImage backgroundImageMedium;

  @JsonProperty("birthday")
  public final String birthday;

  @JsonProperty("birthdate")
  public final GraphQLDate birthdate;

  @JsonProperty("bylines")
  public final List<GraphQLBylineFragment> bylines;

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

  @JsonProperty("liked_profiles")
  public final GraphQLLikedProfilesConnection likedProfiles;

  @JsonProperty("category_names")
  public final ImmutableList<String> categoryNames;

  @JsonProperty("short_category_names")
  public final List<String> shortCategoryNames;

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

  @JsonProperty("first_section")
  public final GraphQLTimelineSectionsConnection firstSection;

  @JsonProperty("friend_lists")
  public final GraphQLFriendListsConnection friendLists;

  /**
   * Package-private; this is only the value at construction. After construction,
   * getFriendshipStatus() reads the copy in timelineState, which setFriendshipStatus can change
   * without touching this field.
   */
  @JsonProperty("friendship_status")
  final GraphQLFriendshipStatus friendshipStatus;

  @JsonProperty("gender")
  public final GraphQLGender gender;

  @JsonProperty("group_members")
  public final GraphQLGroupMembersConnection groupMembers;

  @JsonProperty("hours")
  public final ImmutableList<GraphQLTimeRange> hours;

  @JsonProperty("id")
  public final String id;

  @JsonProperty("is_owned")
  public final boolean isOwned;

  @JsonProperty("is_verified")
  public final boolean isVerified;

  /**
   * Seeds timelineState; isViewerNotifiedAbout() and setViewerNotifiedAbout work on that state, so
   * this field can differ from what the getter returns.
   */
  @JsonProperty("is_viewer_notified_about")
  final boolean isViewerNotifiedAbout;

  @JsonProperty("location")
  public final GraphQLLocation location;

  @JsonProperty("mutual_friends")
  public final GraphQLMutualFriendsConnection mutualFriends;

  @JsonProperty("name")
  public final String name;

  @JsonProperty("facepile_large")
  public final GraphQLImage facepileLarge;
  @JsonProperty("facepile_small")
  public final GraphQLImage facepileSmall;
  @JsonProperty("facepile_single")
  public final GraphQLImage facepileSingle;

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

  @JsonProperty("profile_photo")
  public final GraphQLPhoto profilePhoto;

  @JsonProperty("profile_picture")
  public final GraphQLImage profilePicture;

  @JsonProperty("profile_picture_is_silhouette")
  public final boolean profilePictureIsSilhouette;

  @JsonProperty("recent_photo")
  public final GraphQLFocusedPhoto recentPhoto;

  @JsonProperty("structured_name")
  public final GraphQLName structuredName;

  /**
   * Construction value only; getSubscribeStatus() and setSubscribeStatus read and write the copy
   * in timelineState.
   */
  @JsonProperty("subscribe_status")
  final GraphQLSubscribeStatus subscribeStatus;

  @JsonProperty("super_category_type")
  public final GraphQLPageSuperCategoryType superCategoryType;

  @JsonProperty("timeline_collection_app_sections")
  public final GraphQLTimelineAppSectionsConnection timelineCollectionAppSections;

  /**
   * Not public; callers read it through getTimelineContextItems(), which returns the value held in
   * timelineState.
   */
  @JsonProperty("timeline_context_items")
  final GraphQLTimelineContextListItemsConnection timelineContextItems;

  /**
   * The JSON key is timeline_cover_carousel_mediaset; the field name and its accessor use the
   * shorter cover-media-set name.
   */
  @JsonProperty("timeline_cover_carousel_mediaset")
  final GraphQLMediaSet timelineCoverMediaSet;

  @JsonProperty("timeline_moments")
  public final GraphQLTimelineMomentsConnection timelineMoments;

  @JsonProperty("timeline_sections")
  public final GraphQLTimelineSectionsConnection timelineSections;

  /**
   * Mapped from the JSON key url, not url_string.
   */
  @JsonProperty("url")
  public final String urlString;

  @JsonProperty("name_search_tokens")
  public final ImmutableList<String> nameSearchTokens;

  @JsonProperty("viewer_acts_as_profile")
  public final boolean viewerActsAsProfile;

  @JsonProperty("viewer_join_state")
  public final GraphQLGroupJoinStatus viewerJoinState;

  @JsonProperty("viewer_profile_permissions")
  public final ImmutableList<String> viewerProfilePermissions;

  /**
   * Created on first use from the seed fields and skipped by JSON. It holds the values that the
   * friendship, subscription, notification, like and timeline accessors return after any setter
   * calls.
   */
  @JsonIgnore private MutableTimelineState timelineState;

  /**
   * Equivalent to building from a fresh builder: both statuses are
   * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, viewerJoinState is UNKNOWN, and every other field is null or
   * false.
   */
  public GraphQLCatchallNode() {
    this(new GraphQLCatchallNode$Builder());
  }

  /**
   * Copies each builder field into the matching final field by plain assignment, so lists and
   * nested objects are shared with the builder, not duplicated. timelineState is not created here;
   * the first accessor call creates it.
   */
  protected GraphQLCatchallNode(GraphQLCatchallNode$Builder builder) {
    this.id = builder.id;
    this.name = builder.name;
    this.friendshipStatus = builder.friendshipStatus;
    this.subscribeStatus = builder.subscribeStatus;
    this.profilePicture = builder.profilePicture;
    this.objectType = builder.objectType;
    this.doesViewerLike = builder.doesViewerLike;
    this.canViewerSendGift = builder.canViewerSendGift;
    this.mutualFriends = builder.mutualFriends;
    this.birthdate = builder.birthdate;
    this.location = builder.location;
    this.urlString = builder.urlString;
    this.address = builder.address;
    this.categoryNames = builder.categoryNames;
    this.shortCategoryNames = builder.shortCategoryNames;
    this.canViewerMessage = builder.canViewerMessage;
    this.phoneNumber = builder.phoneNumber;
    this.pageLikers = builder.pageLikers;
    this.pageVisits = builder.pageVisits;
    this.bylines = builder.bylines;
    this.coverPhoto = builder.coverPhoto;
    this.timelineSections = builder.timelineSections;
    this.timelineCollectionAppSections = builder.timelineCollectionAppSections;
    this.timelineContextItems = builder.timelineContextItems;
    this.timelineCoverMediaSet = builder.timelineCoverMediaSet;
    this.profilePictureIsSilhouette = builder.profilePictureIsSilhouette;
    this.featuredFriends = builder.featuredFriends;
    this.page = builder.page;
    this.peopleTalkingAbout = builder.peopleTalkingAbout;
    this.allPhones = builder.allPhones;
    this.viewerProfilePermissions = builder.viewerProfilePermissions;
    this.priceRangeDescription = builder.priceRangeDescription;
    this.hours = builder.hours;
    this.groupMembers = builder.groupMembers;
    this.facepileLarge = builder.facepileLarge;
    this.facepileSmall = builder.facepileSmall;
    this.facepileSingle = builder.facepileSingle;
    this.firstSection = builder.firstSection;
    this.timelineMoments = builder.timelineMoments;
    this.profilePhoto = builder.profilePhoto;
    this.birthday = builder.birthday;
    this.gender = builder.gender;
    this.structuredName = builder.structuredName;
    this.alternateName = builder.alternateName;
    this.isVerified = builder.isVerified;
    this.featuredAboutProfiles = builder.featuredAboutProfiles;
    this.likedProfiles = builder.likedProfiles;
    this.recentPhoto = builder.recentPhoto;
    this.backgroundImageLow = builder.backgroundImageLow;
    this.backgroundImageMedium = builder.backgroundImageMedium;
    this.backgroundImageHigh = builder.backgroundImageHigh;
    this.friendLists = builder.friendLists;
    this.canViewerPost = builder.canViewerPost;
    this.canViewerPoke = builder.canViewerPoke;
    this.isViewerNotifiedAbout = builder.isViewerNotifiedAbout;
    this.viewerActsAsProfile = builder.viewerActsAsProfile;
    this.postedItemPrivacyScope = builder.postedItemPrivacyScope;
    this.about = builder.about;
    this.canViewerPostPhotoToTimeline = builder.canViewerPostPhotoToTimeline;
    this.superCategoryType = builder.superCategoryType;
    this.emailAddresses = builder.emailAddresses;
    this.viewerJoinState = builder.viewerJoinState;
    this.nameSearchTokens = builder.nameSearchTokens;
    this.adminInfo = builder.adminInfo;
    this.isOwned = builder.isOwned;
    this.expressedAsPlace = builder.expressedAsPlace;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them. Inserting, removing or reordering
   * a read without the same change on the write side shifts every later value. Booleans are
   * decoded as int or byte equal to 1, enums from their name strings, and lists through
   * readArrayList.
   */
  protected GraphQLCatchallNode(Parcel in) {
    this.id = in.readString();
    this.name = in.readString();
    // The status was written as its enum name; fromString turns that text back into the enum.
    this.friendshipStatus = GraphQLFriendshipStatus.fromString(in.readString());
    this.profilePicture = in.readParcelable(GraphQLImage.class.getClassLoader());
    // This flag was written as a single byte, unlike the other booleans, which use a full int; the
    // read width must match the write.
    this.profilePictureIsSilhouette = in.readByte() == (byte) 1;
    this.objectType = in.readParcelable(GraphQLObjectType.class.getClassLoader());
    this.doesViewerLike = in.readInt() == 1;
    this.canViewerSendGift = in.readInt() == 1;
    this.mutualFriends = in.readParcelable(GraphQLMutualFriendsConnection.class.getClassLoader());
    this.birthdate = in.readParcelable(GraphQLDate.class.getClassLoader());
    this.facepileLarge = in.readParcelable(GraphQLImage.class.getClassLoader());
    this.facepileSmall = in.readParcelable(GraphQLImage.class.getClassLoader());
    this.facepileSingle = in.readParcelable(GraphQLImage.class.getClassLoader());
    this.timelineSections =
        in.readParcelable(GraphQLTimelineSectionsConnection.class.getClassLoader());
    this.firstSection = in.readParcelable(GraphQLTimelineSectionsConnection.class.getClassLoader());
    this.timelineMoments =
        in.readParcelable(GraphQLTimelineMomentsConnection.class.getClassLoader());
    this.timelineCollectionAppSections =
        in.readParcelable(GraphQLTimelineAppSection.class.getClassLoader());
    this.timelineContextItems =
        in.readParcelable(GraphQLTimelineContextListItem.class.getClassLoader());
    this.timelineCoverMediaSet = in.readParcelable(GraphQLMediaSet.class.getClassLoader());
    this.profilePhoto = in.readParcelable(GraphQLPhoto.class.getClassLoader());
    this.birthday = in.readString();
    // Gender and super category type travel as Serializable objects, so the cast relies on the
    // writer having stored exactly those enum types.
    this.gender = (GraphQLGender) in.readSerializable();
    this.structuredName = in.readParcelable(GraphQLName.class.getClassLoader());
    this.alternateName = in.readString();
    this.isVerified = in.readInt() == 1;
    this.featuredFriends =
        in.readParcelable(GraphQLFeaturedFriendsConnection.class.getClassLoader());
    this.featuredAboutProfiles =
        in.readParcelable(GraphQLFeaturedAboutProfilesConnection.class.getClassLoader());
    this.likedProfiles = in.readParcelable(GraphQLLikedProfilesConnection.class.getClassLoader());
    this.recentPhoto = in.readParcelable(GraphQLFocusedPhoto.class.getClassLoader());
    this.backgroundImageLow = in.readParcelable(GraphQLImage.class.getClassLoader());
    this.backgroundImageMedium = in.readParcelable(GraphQLImage.class.getClassLoader());
    this.backgroundImageHigh = in.readParcelable(GraphQLImage.class.getClassLoader());
    this.coverPhoto = in.readParcelable(GraphQLFocusedPhoto.class.getClassLoader());
    this.pageLikers = in.readParcelable(GraphQLPageLikersConnection.class.getClassLoader());
    this.pageVisits = in.readParcelable(GraphQLPageVisitsConnection.class.getClassLoader());
    this.peopleTalkingAbout =
        in.readParcelable(GraphQLPeopleTalkingAboutConnection.class.getClassLoader());
    // bylines and allPhones come back as plain ArrayLists, while viewerProfilePermissions,
    // categoryNames, hours and nameSearchTokens are wrapped with ImmutableListHelper to fit their
    // ImmutableList field types.
    this.bylines = in.readArrayList(GraphQLBylineFragment.class.getClassLoader());
    this.allPhones = in.readArrayList(GraphQLPhone.class.getClassLoader());
    this.friendLists = in.readParcelable(GraphQLFriendListsConnection.class.getClassLoader());
    this.canViewerMessage = in.readInt() == 1;
    this.canViewerPost = in.readInt() == 1;
    this.canViewerPoke = in.readInt() == 1;
    this.subscribeStatus = GraphQLSubscribeStatus.fromString(in.readString());
    this.isViewerNotifiedAbout = in.readInt() == 1;
    this.viewerActsAsProfile = in.readInt() == 1;
    this.viewerProfilePermissions = ImmutableListHelper.toImmutableList(in.readArrayList(String.class.getClassLoader()));
    this.postedItemPrivacyScope = in.readParcelable(GraphQLPrivacyScope.class.getClassLoader());
    this.about = in.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.canViewerPostPhotoToTimeline = in.readInt() == 1;
    this.categoryNames = ImmutableListHelper.toImmutableList(in.readArrayList(String.class.getClassLoader()));
    this.shortCategoryNames = in.readArrayList(String.class.getClassLoader());
    this.phoneNumber = in.readParcelable(GraphQLPhoneNumber.class.getClassLoader());
    this.priceRangeDescription = in.readString();
    this.page = in.readParcelable(GraphQLCatchallNode.class.getClassLoader());
    this.hours = ImmutableListHelper.toImmutableList(in.readArrayList(GraphQLTimeRange.class.getClassLoader()));
    this.location = in.readParcelable(GraphQLLocation.class.getClassLoader());
    this.superCategoryType =
        (GraphQLPageSuperCategoryType) in.readSerializable();
    this.address = in.readParcelable(GraphQLStreetAddress.class.getClassLoader());
    this.urlString = in.readString();
    this.emailAddresses = in.readArrayList(String.class.getClassLoader());
    // Read from the constant name written by writeToParcel and mapped back through fromString.
    this.viewerJoinState = GraphQLGroupJoinStatus.fromString(in.readString());
    this.groupMembers = in.readParcelable(GraphQLGroupMembersConnection.class.getClassLoader());
    this.nameSearchTokens = ImmutableListHelper.toImmutableList(in.readArrayList(String.class.getClassLoader()));
    this.adminInfo = in.readParcelable(GraphQLPageAdminInfo.class.getClassLoader());

    // Builds timelineState from the values just read. It needs only the six seed fields, which are
    // all assigned above, so it can run before the last two flags are read.
    ensureTimelineState();
    // The two trailing ints match the last two writes in writeToParcel.
    this.isOwned = in.readInt() == 1;
    this.expressedAsPlace = in.readInt() == 1;
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes every field in the order the Parcel constructor reads them. Friendship status,
   * subscribe status, the notified flag, context items and cover media set are taken through their
   * accessors, so changes made through the setters travel with the parcel. The like flag is
   * written from its final field.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(this.id);
    out.writeString(this.name);
    // Calls name() on the current status, so the status must be non-null; the builder's default of
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE satisfies this.
    out.writeString(getFriendshipStatus().name());
    out.writeParcelable(this.profilePicture, flags);
    // One byte rather than an int; the Parcel constructor reads it back with readByte.
    out.writeByte((byte)(this.profilePictureIsSilhouette ? 1 : 0));
    out.writeParcelable(this.objectType, flags);
    out.writeInt(this.doesViewerLike ? 1 : 0);
    out.writeInt(this.canViewerSendGift ? 1 : 0);
    out.writeParcelable(this.mutualFriends, flags);
    out.writeParcelable(this.birthdate, flags);
    out.writeParcelable(this.facepileLarge, flags);
    out.writeParcelable(this.facepileSmall, flags);
    out.writeParcelable(this.facepileSingle, flags);
    out.writeParcelable(this.timelineSections, flags);
    out.writeParcelable(this.firstSection, flags);
    out.writeParcelable(this.timelineMoments, flags);
    out.writeParcelable(this.timelineCollectionAppSections, flags);
    // Accessor values from timelineState, not the final fields, so the parcel carries the current
    // state.
    out.writeParcelable(getTimelineContextItems(), flags);
    out.writeParcelable(getTimelineCoverMediaSet(), flags);
    out.writeParcelable(this.profilePhoto, flags);
    out.writeString(this.birthday);
    out.writeSerializable(this.gender);
    out.writeParcelable(this.structuredName, flags);
    out.writeString(this.alternateName);
    out.writeInt(this.isVerified ? 1 : 0);
    out.writeParcelable(this.featuredFriends, flags);
    out.writeParcelable(this.featuredAboutProfiles, flags);
    out.writeParcelable(this.likedProfiles, flags);
    out.writeParcelable(this.recentPhoto, flags);
    out.writeParcelable(this.backgroundImageLow, flags);
    out.writeParcelable(this.backgroundImageMedium, flags);
    out.writeParcelable(this.backgroundImageHigh, flags);
    out.writeParcelable(this.coverPhoto, flags);
    out.writeParcelable(this.pageLikers, flags);
    out.writeParcelable(this.pageVisits, flags);
    out.writeParcelable(this.peopleTalkingAbout, flags);
    // writeList handles null and the typed lists alike; the reader gets back plain ArrayLists.
    out.writeList(this.bylines);
    out.writeList(this.allPhones);
    out.writeParcelable(this.friendLists, flags);
    out.writeInt(this.canViewerMessage ? 1 : 0);
    out.writeInt(this.canViewerPost ? 1 : 0);
    out.writeInt(this.canViewerPoke ? 1 : 0);
    out.writeString(getSubscribeStatus().name());
    // Writes the live value returned by isViewerNotifiedAbout() from timelineState.
    out.writeInt(isViewerNotifiedAbout() ? 1 : 0);
    out.writeInt(this.viewerActsAsProfile ? 1 : 0);
    out.writeList(this.viewerProfilePermissions);
    out.writeParcelable(this.postedItemPrivacyScope, flags);
    out.writeParcelable(this.about, flags);
    out.writeInt(this.canViewerPostPhotoToTimeline ? 1 : 0);
    out.writeList(this.categoryNames);
    out.writeList(this.shortCategoryNames);
    out.writeParcelable(this.phoneNumber, flags);
    out.writeString(this.priceRangeDescription);
    out.writeParcelable(this.page, flags);
    out.writeList(this.hours);
    out.writeParcelable(this.location, flags);
    out.writeSerializable(this.superCategoryType);
    out.writeParcelable(this.address, flags);
    out.writeString(this.urlString);
    out.writeList(this.emailAddresses);
    // Requires a non-null join state, since name() is called on it; builders default it to
    // UNKNOWN.
    out.writeString(this.viewerJoinState.name());
    out.writeParcelable(this.groupMembers, flags);
    out.writeList(this.nameSearchTokens);
    out.writeParcelable(this.adminInfo, flags);
    // The last two values written; the Parcel constructor reads them after it sets up
    // timelineState.
    out.writeInt(this.isOwned ? 1 : 0);
    out.writeInt(this.expressedAsPlace ? 1 : 0);
  }

  /**
   * Uses the id as the dedupe key, so two nodes with the same id give equal keys, and a null id
   * gives a null key.
   */
  @Override
  @JsonIgnore
  public final String getDedupeKey() {
    return this.id;
  }

  public final String getId() {
    return this.id;
  }

  /**
   * True only when a picture object exists and its uriString is non-null. A picture with a null
   * URI counts as no picture.
   */
  public final boolean hasProfilePicture() {
    return (this.profilePicture == null || this.profilePicture.uriString == null) ? false : true;
  }

  // Lazily creates the mutable state behind the friendship, subscription and timeline accessors.
  @JsonIgnore
  private MutableTimelineState ensureTimelineState() {
    // Created once, from the final fields' construction values. Afterwards the setters change only
    // this object, so the getters and the final fields can disagree.
    if (this.timelineState == null) {
      this.timelineState = new MutableTimelineState(this.friendshipStatus, this.subscribeStatus, this.isViewerNotifiedAbout, this.timelineContextItems, this.timelineCoverMediaSet, this.doesViewerLike);
    }
    return this.timelineState;
  }

  /**
   * Reads the like flag from timelineState; the public final doesViewerLike field keeps the
   * construction value.
   */
  public final boolean isDoesViewerLike() {
    return ensureTimelineState().doesViewerLike();
  }

  @JsonIgnore
  public final GraphQLSubscribeStatus getSubscribeStatus() {
    return ensureTimelineState().getSubscribeStatus();
  }

  /**
   * Changes only timelineState; the final subscribeStatus field and the JSON field keep the old
   * value, while getSubscribeStatus() and writeToParcel see the new one.
   */
  @JsonIgnore
  public final void setSubscribeStatus(GraphQLSubscribeStatus subscribeStatus) {
    ensureTimelineState().setSubscribeStatus(subscribeStatus);
  }

  @JsonIgnore
  public final GraphQLTimelineContextListItemsConnection getTimelineContextItems() {
    return ensureTimelineState().getTimelineContextItems();
  }

  @JsonIgnore
  public final GraphQLMediaSet getTimelineCoverMediaSet() {
    return ensureTimelineState().getTimelineCoverMediaSet();
  }

  @JsonIgnore
  public final boolean isViewerNotifiedAbout() {
    return ensureTimelineState().isViewerNotifiedAbout();
  }

  /**
   * Updates the state copy that isViewerNotifiedAbout() and writeToParcel read; the final field
   * stays as constructed.
   */
  @JsonIgnore
  public final void setViewerNotifiedAbout(boolean isViewerNotifiedAbout) {
    ensureTimelineState().setViewerNotifiedAbout(isViewerNotifiedAbout);
  }

  @JsonIgnore
  public final GraphQLFriendshipStatus getFriendshipStatus() {
    return ensureTimelineState().getFriendshipStatus();
  }

  /**
   * Mutates the node despite its final fields. Later getFriendshipStatus() calls and parcels use
   * the new value, but direct reads of the friendshipStatus field do not.
   */
  @JsonIgnore
  public final void setFriendshipStatus(GraphQLFriendshipStatus friendshipStatus) {
    ensureTimelineState().setFriendshipStatus(friendshipStatus);
  }

  @JsonIgnore
  public final int getPageLikersCount() {
    // Falls back to 0 when there is no likers connection, so callers need not null-check;
    // otherwise it returns the connection's own count.
    return this.pageLikers != null ? this.pageLikers.getCount() : 0;
  }
}
