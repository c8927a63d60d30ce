/*
 * Collects the field values of a GraphQLCatchallNode and hands them to the node's protected
 * constructor through build() or buildCopy(). Values come in two ways: one at a time through
 * chained setters, or in bulk from a constructor that copies an existing catch-all node or a
 * GraphQLActor, GraphQLProfile, GraphQLPage, GraphQLNode, GraphQLPlace or GraphQLUser. Each
 * copying constructor first calls the no-argument constructor to set defaults, then overwrites
 * only the fields its source type carries. Every other field keeps its default or its Java zero
 * value. The fields are package-private so the node constructor in the same package reads them
 * directly.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLGender;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Mutable staging object with no validation: any field may be left null or false, and build()
 * takes whatever is present at that moment.
 */
public class GraphQLCatchallNode$Builder {
  List<GraphQLBylineFragment> bylines;
  boolean canViewerMessage;
  boolean canViewerPost;
  boolean canViewerPoke;
  boolean canViewerPostPhotoToTimeline;
  boolean canViewerSendGift;
  /**
   * Held as an ImmutableList while shortCategoryNames is a plain List, matching the field types on
   * GraphQLCatchallNode so each value passes straight through.
   */
  ImmutableList<String> categoryNames;
  GraphQLTextWithEntities about;
  GraphQLGender gender;
  GraphQLFriendshipStatus friendshipStatus;
  GraphQLSubscribeStatus subscribeStatus;
  GraphQLDate birthdate;
  GraphQLLocation location;
  GraphQLMutualFriendsConnection mutualFriends;
  /**
   * Stays null unless a source or setObjectType supplies it; the page and user constructors do not
   * copy it and instead set a fixed type.
   */
  GraphQLObjectType objectType;
  GraphQLPageLikersConnection pageLikers;
  GraphQLPageVisitsConnection pageVisits;
  GraphQLPeopleTalkingAboutConnection peopleTalkingAbout;
  GraphQLFriendListsConnection friendLists;
  GraphQLPhoneNumber phoneNumber;
  GraphQLPhoto profilePhoto;
  GraphQLPrivacyScope postedItemPrivacyScope;
  String id;
  String name;
  String birthday;
  String alternateName;
  String priceRangeDescription;
  String urlString;
  boolean doesViewerLike;
  boolean isVerified;
  boolean isViewerNotifiedAbout;
  boolean profilePictureIsSilhouette;
  boolean viewerActsAsProfile;
  GraphQLFeaturedFriendsConnection featuredFriends;
  GraphQLFeaturedAboutProfilesConnection featuredAboutProfiles;
  GraphQLLikedProfilesConnection likedProfiles;
  GraphQLImage profilePicture;
  GraphQLName structuredName;
  /**
   * List fields are assigned by reference in every constructor here, so the builder, its source
   * object and the built node all share the same list instances.
   */
  List<GraphQLPhone> allPhones;
  ImmutableList<GraphQLTimeRange> hours;
  ImmutableList<String> nameSearchTokens;
  ImmutableList<String> viewerProfilePermissions;
  List<String> emailAddresses;
  List<String> shortCategoryNames;
  GraphQLImage backgroundImageLow;
  GraphQLImage backgroundImageMedium;
  GraphQLImage backgroundImageHigh;
  GraphQLImage facepileLarge;
  GraphQLImage facepileSmall;
  GraphQLImage facepileSingle;
  GraphQLMediaSet timelineCoverMediaSet;
  GraphQLTimelineSectionsConnection timelineSections;
  GraphQLTimelineSectionsConnection firstSection;
  GraphQLTimelineMomentsConnection timelineMoments;
  GraphQLFocusedPhoto coverPhoto;
  GraphQLFocusedPhoto recentPhoto;
  GraphQLGroupMembersConnection groupMembers;
  GraphQLPage page;
  GraphQLPageAdminInfo adminInfo;
  boolean isOwned;
  boolean expressedAsPlace;
  GraphQLPageSuperCategoryType superCategoryType;

  GraphQLTimelineAppSectionsConnection timelineCollectionAppSections;
  /**
   * The default constructor sets this to UNKNOWN rather than null, because the built node calls
   * name() on it when writing to a Parcel.
   */
  GraphQLGroupJoinStatus viewerJoinState;
  GraphQLTimelineContextListItemsConnection timelineContextItems;
  GraphQLStreetAddress address;

  /**
   * Sets the baseline that every other constructor starts from by calling this(): both status
   * enums get their UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant, the join state gets UNKNOWN, and
   * the listed booleans and references get false or null. Fields not listed, such as gender or
   * hours, still get Java's defaults of null or false.
   */
  public GraphQLCatchallNode$Builder() {
    this.canViewerMessage = false;
    this.canViewerSendGift = false;
    this.categoryNames = null;
    this.shortCategoryNames = null;
    this.doesViewerLike = false;
    // The two status enums are set to a constant rather than null; a node built from an untouched
    // builder can then be parcelled, since writeToParcel calls name() on both statuses.
    this.subscribeStatus = GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    this.friendshipStatus = GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    this.isViewerNotifiedAbout = false;
    this.id = null;
    this.location = null;
    this.mutualFriends = null;
    this.name = null;
    this.objectType = null;
    this.pageLikers = null;
    this.pageVisits = null;
    this.phoneNumber = null;
    this.profilePictureIsSilhouette = false;
    this.profilePicture = null;
    this.coverPhoto = null;
    this.page = null;
    this.timelineSections = null;
    this.urlString = null;
    this.allPhones = null;
    this.bylines = null;
    this.viewerJoinState = GraphQLGroupJoinStatus.UNKNOWN;
    this.nameSearchTokens = null;
  }

  /**
   * Copies nearly every field of an existing catch-all node so a caller can change a few values
   * through the setters and build a new node. Fields not listed here, such as featuredFriends,
   * groupMembers, birthdate and viewerProfilePermissions, keep their defaults and are not carried
   * over.
   */
  public GraphQLCatchallNode$Builder(GraphQLCatchallNode catchallNode) {
    this();
    this.address = catchallNode.address;
    // Context items, the cover media set and the like flag are read through the node's accessors,
    // so they take the current values held in its mutable timeline state. Friendship status,
    // subscribe status and the notified flag are read from the node's final fields, which keep the
    // values the node was built with.
    this.timelineContextItems = catchallNode.getTimelineContextItems();
    this.timelineCoverMediaSet = catchallNode.getTimelineCoverMediaSet();
    this.canViewerMessage = catchallNode.canViewerMessage;
    this.canViewerSendGift = catchallNode.canViewerSendGift;
    this.nameSearchTokens = catchallNode.nameSearchTokens;
    this.coverPhoto = catchallNode.coverPhoto;
    // isDoesViewerLike() goes through the node's timeline state, so this takes the like flag as it
    // stands now, not only as it was at construction.
    this.doesViewerLike = catchallNode.isDoesViewerLike();
    this.id = catchallNode.id;
    this.mutualFriends = catchallNode.mutualFriends;
    this.name = catchallNode.name;
    this.objectType = catchallNode.objectType;
    this.profilePictureIsSilhouette = catchallNode.profilePictureIsSilhouette;
    this.profilePicture = catchallNode.profilePicture;
    this.timelineSections = catchallNode.timelineSections;
    this.urlString = catchallNode.urlString;
    this.allPhones = catchallNode.allPhones;
    this.bylines = catchallNode.bylines;
    this.friendLists = catchallNode.friendLists;
    this.featuredAboutProfiles = catchallNode.featuredAboutProfiles;
    this.likedProfiles = catchallNode.likedProfiles;
    this.emailAddresses = catchallNode.emailAddresses;
    this.timelineCollectionAppSections = catchallNode.timelineCollectionAppSections;
    this.facepileLarge = catchallNode.facepileLarge;
    this.subscribeStatus = catchallNode.subscribeStatus;
    this.isViewerNotifiedAbout = catchallNode.isViewerNotifiedAbout;
    this.facepileSmall = catchallNode.facepileSmall;
    this.facepileSingle = catchallNode.facepileSingle;
    this.firstSection = catchallNode.firstSection;
    this.timelineMoments = catchallNode.timelineMoments;
    this.profilePhoto = catchallNode.profilePhoto;
    this.birthday = catchallNode.birthday;
    this.gender = catchallNode.gender;
    this.structuredName = catchallNode.structuredName;
    this.alternateName = catchallNode.alternateName;
    this.isVerified = catchallNode.isVerified;
    this.recentPhoto = catchallNode.recentPhoto;
    this.backgroundImageLow = catchallNode.backgroundImageLow;
    this.backgroundImageMedium = catchallNode.backgroundImageMedium;
    this.backgroundImageHigh = catchallNode.backgroundImageHigh;
    this.page = catchallNode.page;
    this.pageLikers = catchallNode.pageLikers;
    this.pageVisits = catchallNode.pageVisits;
    this.peopleTalkingAbout = catchallNode.peopleTalkingAbout;
    this.isViewerNotifiedAbout = catchallNode.isViewerNotifiedAbout;
    this.phoneNumber = catchallNode.phoneNumber;
    this.hours = catchallNode.hours;
    this.categoryNames = catchallNode.categoryNames;
    this.shortCategoryNames = catchallNode.shortCategoryNames;
    this.location = catchallNode.location;
    this.priceRangeDescription = catchallNode.priceRangeDescription;
    this.friendshipStatus = catchallNode.friendshipStatus;
    this.canViewerPost = catchallNode.canViewerPost;
    this.viewerJoinState = catchallNode.viewerJoinState;
    this.canViewerPoke = catchallNode.canViewerPoke;
    this.viewerActsAsProfile = catchallNode.viewerActsAsProfile;
    this.canViewerPostPhotoToTimeline = catchallNode.canViewerPostPhotoToTimeline;
    this.postedItemPrivacyScope = catchallNode.postedItemPrivacyScope;
    this.adminInfo = catchallNode.adminInfo;
    this.superCategoryType = catchallNode.superCategoryType;
    this.about = catchallNode.about;
    this.isOwned = catchallNode.isOwned;
    this.expressedAsPlace = catchallNode.expressedAsPlace;
  }

  /**
   * Copies the actor fields shared with a catch-all node; objectType comes from the actor as it
   * is. Page, location, category and phone fields stay at their defaults.
   */
  public GraphQLCatchallNode$Builder(GraphQLActor actor) {
    this();
    this.canViewerMessage = actor.canViewerMessage;
    this.canViewerSendGift = actor.canViewerSendGift;
    this.friendshipStatus = actor.friendshipStatus;
    this.subscribeStatus = actor.subscribeStatus;
    this.id = actor.id;
    this.mutualFriends = actor.mutualFriends;
    this.name = actor.name;
    this.objectType = actor.objectType;
    this.profilePicture = actor.profilePicture;
    this.coverPhoto = actor.coverPhoto;
    this.timelineSections = actor.timelineSections;
    this.urlString = actor.urlString;
    this.timelineCollectionAppSections = actor.timelineCollectionAppSections;
    this.nameSearchTokens = actor.nameSearchTokens;
    this.profilePhoto = actor.profilePhoto;
    this.birthday = actor.birthday;
    this.structuredName = actor.structuredName;
    this.backgroundImageLow = actor.backgroundImageLow;
    this.backgroundImageMedium = actor.backgroundImageMedium;
    this.backgroundImageHigh = actor.backgroundImageHigh;
    this.friendLists = actor.friendLists;
    this.nameSearchTokens = actor.nameSearchTokens;
  }

  /**
   * Copies the profile fields shared with a catch-all node. The profile's viewerJoinState must be
   * non-null, because toString() is called on it. Its string form is then mapped to a
   * GraphQLGroupJoinStatus through fromString.
   */
  public GraphQLCatchallNode$Builder(GraphQLProfile profile) {
    this();
    this.canViewerMessage = profile.canViewerMessage;
    this.canViewerSendGift = profile.canViewerSendGift;
    this.categoryNames = profile.categoryNames;
    this.shortCategoryNames = profile.shortCategoryNames;
    this.doesViewerLike = profile.doesViewerLike;
    this.friendshipStatus = profile.friendshipStatus;
    this.isViewerNotifiedAbout = profile.isViewerNotifiedAbout;
    this.id = profile.id;
    this.mutualFriends = profile.mutualFriends;
    this.name = profile.name;
    this.objectType = profile.objectType;
    this.pageLikers = profile.pageLikers;
    this.profilePictureIsSilhouette = profile.profilePictureIsSilhouette;
    this.profilePicture = profile.profilePicture;
    this.coverPhoto = profile.coverPhoto;
    this.page = profile.page;
    this.urlString = profile.urlString;
    this.allPhones = profile.allPhones;
    // Converts between the two join-state types through their string form, so the result depends
    // on the text that fromString accepts.
    this.viewerJoinState = GraphQLGroupJoinStatus.fromString(profile.viewerJoinState.toString());
    this.facepileLarge = profile.facepileLarge;
    this.facepileSmall = profile.facepileSmall;
    this.facepileSingle = profile.facepileSingle;
    this.profilePhoto = profile.profilePhoto;
    this.structuredName = profile.structuredName;
    this.alternateName = profile.alternateName;
    this.isVerified = profile.isVerified;
    this.canViewerPost = profile.canViewerPost;
    this.canViewerPoke = profile.canViewerPoke;
    this.isViewerNotifiedAbout = profile.isViewerNotifiedAbout;
    this.emailAddresses = profile.emailAddresses;
    this.viewerJoinState = GraphQLGroupJoinStatus.fromString(profile.viewerJoinState.toString());
  }

  /**
   * Copies the page-specific fields: address, hours, phone, price range, admin info and
   * people-talking-about all come from the page. objectType is not copied from the page but set to
   * the Page object type.
   */
  public GraphQLCatchallNode$Builder(GraphQLPage page) {
    this();
    this.address = page.address;
    this.canViewerMessage = page.canViewerMessage;
    this.categoryNames = page.categoryNames;
    this.shortCategoryNames = page.shortCategoryNames;
    this.doesViewerLike = page.doesViewerLike;
    this.hours = page.hours;
    this.subscribeStatus = page.subscribeStatus;
    this.id = page.id;
    this.location = page.location;
    this.name = page.name;
    this.pageLikers = page.pageLikers;
    this.pageVisits = page.pageVisits;
    this.phoneNumber = page.phoneNumber;
    this.priceRangeDescription = page.priceRangeDescription;
    this.profilePicture = page.profilePicture;
    this.coverPhoto = page.coverPhoto;
    this.urlString = page.urlString;
    this.allPhones = page.allPhones;
    this.nameSearchTokens = page.nameSearchTokens;
    this.peopleTalkingAbout = page.peopleTalkingAbout;
    this.facepileLarge = page.facepileLarge;
    this.facepileSmall = page.facepileSmall;
    this.facepileSingle = page.facepileSingle;
    this.profilePhoto = page.profilePhoto;
    this.isVerified = page.isVerified;
    this.likedProfiles = page.likedProfiles;
    this.recentPhoto = page.recentPhoto;
    this.backgroundImageLow = page.backgroundImageLow;
    this.backgroundImageMedium = page.backgroundImageMedium;
    this.backgroundImageHigh = page.backgroundImageHigh;
    this.canViewerPost = page.canViewerPost;
    this.viewerActsAsProfile = page.viewerActsAsProfile;
    this.about = page.about;
    this.superCategoryType = page.superCategoryType;
    this.emailAddresses = page.emailAddresses;
    this.nameSearchTokens = page.nameSearchTokens;
    this.adminInfo = page.adminInfo;
    // Always Page here, whatever the source page object carries, so code that branches on
    // objectType treats the result as a page.
    this.objectType = new GraphQLObjectType(GraphQLObjectType$ObjectType.Page);
    this.isOwned = page.isOwned;
    this.expressedAsPlace = page.expressedAsPlace;
  }

  /**
   * The fullest conversion: copies every field the generic node shares with a catch-all node,
   * including birthdate, featuredFriends, groupMembers and viewerProfilePermissions, which no
   * other constructor here sets. The node's viewerJoinState must be non-null, because name() is
   * called on it.
   */
  public GraphQLCatchallNode$Builder(GraphQLNode node) {
    this();
    this.about = node.about;
    this.address = node.address;
    this.adminInfo = node.adminInfo;
    this.allPhones = node.allPhones;
    this.alternateName = node.alternateName;
    this.birthdate = node.birthdate;
    this.bylines = node.bylines;
    this.canViewerMessage = node.canViewerMessage;
    this.canViewerPoke = node.canViewerPoke;
    this.canViewerPost = node.canViewerPost;
    this.canViewerPostPhotoToTimeline = node.canViewerPostPhotoToTimeline;
    this.canViewerSendGift = node.canViewerSendGift;
    this.categoryNames = node.categoryNames;
    this.coverPhoto = node.coverPhoto;
    this.doesViewerLike = node.doesViewerLike;
    this.emailAddresses = node.emailAddresses;
    this.expressedAsPlace = node.expressedAsPlace;
    this.featuredAboutProfiles = node.featuredAboutProfiles;
    this.featuredFriends = node.featuredFriends;
    this.firstSection = node.firstSection;
    this.friendshipStatus = node.friendshipStatus;
    this.gender = node.gender;
    this.groupMembers = node.groupMembers;
    this.hours = node.hours;
    this.id = node.id;
    this.isOwned = node.isOwned;
    this.isVerified = node.isVerified;
    this.isViewerNotifiedAbout = node.isViewerNotifiedAbout;
    this.location = node.location;
    this.mutualFriends = node.mutualFriends;
    this.name = node.name;
    this.page = node.page;
    this.pageLikers = node.pageLikers;
    this.pageVisits = node.pageVisits;
    this.peopleTalkingAbout = node.peopleTalkingAbout;
    this.phoneNumber = node.phoneNumber;
    this.postedItemPrivacyScope = node.postedItemPrivacyScope;
    this.priceRangeDescription = node.priceRangeDescription;
    this.profilePhoto = node.profilePhoto;
    this.profilePicture = node.profilePicture;
    this.profilePictureIsSilhouette = node.profilePictureIsSilhouette;
    this.recentPhoto = node.recentPhoto;
    this.shortCategoryNames = node.shortCategoryNames;
    this.structuredName = node.structuredName;
    this.subscribeStatus = node.subscribeStatus;
    this.superCategoryType = node.superCategoryType;
    this.timelineCollectionAppSections = node.timelineCollectionAppSections;
    this.timelineContextItems = node.timelineContextItems;
    // The node calls this field timelineCoverCarouselMediaset; that matches the JSON key
    // timeline_cover_carousel_mediaset used by GraphQLCatchallNode.
    this.timelineCoverMediaSet = node.timelineCoverCarouselMediaset;
    this.timelineMoments = node.timelineMoments;
    this.timelineSections = node.timelineSections;
    this.urlString = node.urlString;
    this.viewerActsAsProfile = node.viewerActsAsProfile;
    // Mapped through the enum constant's name() into fromString, so the result depends on
    // fromString accepting that name.
    this.viewerJoinState = GraphQLGroupJoinStatus.fromString(node.viewerJoinState.name());
    this.viewerProfilePermissions = node.viewerProfilePermissions;
    this.objectType = node.objectType;
  }

  /**
   * Copies only the basic identity fields of a place: id, name, location, categories, picture,
   * URL, object type, super category and ownership.
   */
  public GraphQLCatchallNode$Builder(GraphQLPlace place) {
    this();
    this.categoryNames = place.categoryNames;
    this.id = place.id;
    this.location = place.location;
    this.name = place.name;
    this.objectType = place.objectType;
    this.profilePicture = place.profilePicture;
    this.urlString = place.urlString;
    this.superCategoryType = place.superCategoryType;
    this.isOwned = place.isOwned;
    // Set to true for every place, whatever the place object holds, so a node built this way is
    // always marked as expressed as a place.
    this.expressedAsPlace = true;
  }

  /**
   * Copies the user fields shared with a catch-all node, including address, bylines, friend lists
   * and the posted-item privacy scope. objectType is not copied but fixed to the User type.
   */
  public GraphQLCatchallNode$Builder(GraphQLUser user) {
    this();
    this.address = user.address;
    this.canViewerMessage = user.canViewerMessage;
    this.canViewerSendGift = user.canViewerSendGift;
    this.friendshipStatus = user.friendshipStatus;
    this.subscribeStatus = user.subscribeStatus;
    this.isViewerNotifiedAbout = user.isViewerNotifiedAbout;
    this.id = user.id;
    this.mutualFriends = user.mutualFriends;
    this.name = user.name;
    this.profilePictureIsSilhouette = user.profilePictureIsSilhouette;
    this.profilePicture = user.profilePicture;
    this.coverPhoto = user.coverPhoto;
    this.timelineSections = user.timelineSections;
    this.urlString = user.urlString;
    this.allPhones = user.allPhones;
    this.bylines = user.bylines;
    this.timelineCollectionAppSections = user.timelineCollectionAppSections;
    this.nameSearchTokens = user.nameSearchTokens;
    this.facepileLarge = user.facepileLarge;
    this.facepileSmall = user.facepileSmall;
    this.facepileSingle = user.facepileSingle;
    this.timelineMoments = user.timelineMoments;
    this.profilePhoto = user.profilePhoto;
    this.birthday = user.birthday;
    this.structuredName = user.structuredName;
    this.alternateName = user.alternateName;
    this.isVerified = user.isVerified;
    this.featuredAboutProfiles = user.featuredAboutProfiles;
    this.likedProfiles = user.likedProfiles;
    this.recentPhoto = user.recentPhoto;
    this.backgroundImageLow = user.backgroundImageLow;
    this.backgroundImageMedium = user.backgroundImageMedium;
    this.backgroundImageHigh = user.backgroundImageHigh;
    this.friendLists = user.friendLists;
    this.canViewerPost = user.canViewerPost;
    this.canViewerPoke = user.canViewerPoke;
    this.emailAddresses = user.emailAddresses;
    this.nameSearchTokens = user.nameSearchTokens;
    this.postedItemPrivacyScope = user.postedItemPrivacyScope;
    // Always the User type here, so a node built from a user is tagged as a user.
    this.objectType = new GraphQLObjectType(GraphQLObjectType$ObjectType.User);
  }

  /**
   * Each setter overwrites one field and returns this, so calls chain, e.g. new
   * GraphQLCatchallNode$Builder().setId(id).setName(name).build(). A later call to the same setter
   * replaces the earlier value.
   */
  public final GraphQLCatchallNode$Builder setCanViewerMessage(boolean canViewerMessage) {
    this.canViewerMessage = canViewerMessage;
    return this;
  }

  public final GraphQLCatchallNode$Builder setCanViewerSendGift(boolean canViewerSendGift) {
    this.canViewerSendGift = canViewerSendGift;
    return this;
  }

  /**
   * Keep this non-null when the node will be parcelled: the default is
   * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and writeToParcel calls name() on the status.
   */
  public final GraphQLCatchallNode$Builder setFriendshipStatus(GraphQLFriendshipStatus friendShipStatus) {
    this.friendshipStatus = friendShipStatus;
    return this;
  }

  /**
   * Same rule as the friendship status: writeToParcel calls name() on this value, so pass a
   * constant rather than null if the node will be parcelled.
   */
  public final GraphQLCatchallNode$Builder setSubscribeStatus(GraphQLSubscribeStatus subscribeStatus) {
    this.subscribeStatus = subscribeStatus;
    return this;
  }

  public final GraphQLCatchallNode$Builder setId(String id) {
    this.id = id;
    return this;
  }

  public final GraphQLCatchallNode$Builder setLocation(GraphQLLocation location) {
    this.location = location;
    return this;
  }

  public final GraphQLCatchallNode$Builder setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Overrides whatever object type a copying constructor set, including the fixed Page or User
   * type.
   */
  public final GraphQLCatchallNode$Builder setObjectType(GraphQLObjectType objectType) {
    this.objectType = objectType;
    return this;
  }

  public final GraphQLCatchallNode$Builder setProfilePicture(GraphQLImage profilePicture) {
    this.profilePicture = profilePicture;
    return this;
  }

  public final GraphQLCatchallNode$Builder setCoverPhoto(GraphQLFocusedPhoto coverPhoto) {
    this.coverPhoto = coverPhoto;
    return this;
  }

  public final GraphQLCatchallNode$Builder setUrlString(String urlString) {
    this.urlString = urlString;
    return this;
  }

  /**
   * Creates a new node whose constructor copies every builder field. The builder is not reset, so
   * it can be changed and built again. References such as lists are shared with earlier nodes, not
   * duplicated.
   */
  public final GraphQLCatchallNode build() {
    return new GraphQLCatchallNode(this);
  }

  /**
   * Does exactly what build() does: a new node from the builder's current fields, sharing the same
   * object references.
   */
  public final GraphQLCatchallNode buildCopy() {
    return new GraphQLCatchallNode(this);
  }
}
