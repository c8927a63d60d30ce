/*
 * Models a page as thirty-eight final fields. They cover identity and naming, categories, viewer
 * permissions and relations, contact details, opening hours, images at several sizes, connections
 * to likers, visits and liked profiles, and admin data. An instance comes from JSON, from a
 * parcel, by copying, or from the nested Builder, whose fields mirror the model's by name and
 * type. The Builder is filled through chained setters, and build passes it to new GraphQLPage.
 * Parcelling writes through JsonParcels.write and reads a GraphQLPage back with JsonParcels.read.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * A page (Page {id,name,url,category_names,does_viewer_like,page_likers,profile_picture,...}). Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLPage implements Parcelable {
  /**
   * Decoding goes straight to JsonParcels.read with GraphQLPage.class, so what comes back is the
   * concrete GraphQLPage, not this abstract type.
   */
  public static final Parcelable.Creator<GraphQLPage> CREATOR =
      new Parcelable.Creator<GraphQLPage>() {
        @Override
        public GraphQLPage createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLPage.class);
        }

        @Override
        public GraphQLPage[] newArray(int size) {
          // Returns an array of the requested length whose slots are all null, as
          // Parcelable.Creator expects.
          return new GraphQLPage[size];
        }
      };

  @JsonProperty("address")
  public final GraphQLStreetAddress address;

  /**
   * One of seven primitive booleans, along with doesViewerLike, isVerified, canViewerPost,
   * viewerActsAsProfile, isOwned and expressedAsPlace. An empty page and an untouched Builder give
   * false for each, never an unknown state.
   */
  @JsonProperty("can_viewer_message")
  public final boolean canViewerMessage;

  /**
   * An ImmutableList, so the category names a page holds cannot be changed through it.
   */
  @JsonProperty("category_names")
  public final ImmutableList<String> categoryNames;

  /**
   * Typed as plain List, unlike categoryNames. The page stores whatever list it is given, so a
   * mutable list passed in stays mutable and shared with the caller.
   */
  @JsonProperty("short_category_names")
  public final List<String> shortCategoryNames;

  @JsonProperty("does_viewer_like")
  public final boolean doesViewerLike;

  /**
   * Opening hours as a list of time ranges, kept as supplied; this class adds no ordering or
   * overlap rule.
   */
  @JsonProperty("hours")
  public final ImmutableList<GraphQLTimeRange> hours;

  /**
   * An enum from the enums package; null on an empty page rather than any enum constant.
   */
  @JsonProperty("subscribe_status")
  public final GraphQLSubscribeStatus subscribeStatus;

  /**
   * Nothing here checks that the id is set, so a page made from a Builder without setId has a null
   * id.
   */
  @JsonProperty("id")
  public final String id;

  @JsonProperty("location")
  public final GraphQLLocation location;

  @JsonProperty("name")
  public final String name;

  @JsonProperty("page_likers")
  public final GraphQLPageLikersConnection pageLikers;

  @JsonProperty("page_visits")
  public final GraphQLPageVisitsConnection pageVisits;

  /**
   * Holds one phone number, while allPhones below holds a list; this class does not keep the two
   * consistent.
   */
  @JsonProperty("phone_number")
  public final GraphQLPhoneNumber phoneNumber;

  @JsonProperty("price_range_description")
  public final String priceRangeDescription;

  /**
   * An image, separate from profilePhoto below, which is a photo object; either can be set without
   * the other.
   */
  @JsonProperty("profile_picture")
  public final GraphQLImage profilePicture;

  @JsonProperty("cover_photo")
  public final GraphQLFocusedPhoto coverPhoto;

  /**
   * The page address kept as a string; no URL parsing happens here.
   */
  @JsonProperty("url")
  public final String urlString;

  @JsonProperty("all_phones")
  public final List<GraphQLPhone> allPhones;

  /**
   * Kept as given; this class does not derive these tokens from name.
   */
  @JsonProperty("name_search_tokens")
  public final ImmutableList<String> nameSearchTokens;

  @JsonProperty("people_talking_about")
  public final GraphQLPeopleTalkingAboutConnection peopleTalkingAbout;

  /**
   * The three facepile images are separate fields by size, and none is computed from another.
   */
  @JsonProperty("facepile_large")
  public final GraphQLImage facepileLarge;

  @JsonProperty("facepile_small")
  public final GraphQLImage facepileSmall;

  @JsonProperty("facepile_single")
  public final GraphQLImage facepileSingle;

  @JsonProperty("profile_photo")
  public final GraphQLPhoto profilePhoto;

  @JsonProperty("is_verified")
  public final boolean isVerified;

  /**
   * Its parcel creator is GeneratedGraphQLLikedProfilesConnection$1, which builds instances
   * through that class's parcel constructor.
   */
  @JsonProperty("liked_profiles")
  public final GraphQLLikedProfilesConnection likedProfiles;

  @JsonProperty("recent_photo")
  public final GraphQLFocusedPhoto recentPhoto;

  /**
   * Low, medium and high background images are independent fields; a page may carry any subset of
   * them, each null when absent.
   */
  @JsonProperty("background_image_low")
  public final GraphQLImage backgroundImageLow;

  @JsonProperty("background_image_medium")
  public final GraphQLImage backgroundImageMedium;

  @JsonProperty("background_image_high")
  public final GraphQLImage backgroundImageHigh;

  @JsonProperty("can_viewer_post")
  public final boolean canViewerPost;

  @JsonProperty("viewer_acts_as_profile")
  public final boolean viewerActsAsProfile;

  @JsonProperty("about")
  public final GraphQLTextWithEntities about;

  /**
   * An enum; null on an empty page, like subscribeStatus.
   */
  @JsonProperty("super_category_type")
  public final GraphQLPageSuperCategoryType superCategoryType;

  /**
   * A plain List like shortCategoryNames and allPhones, stored by reference with duplicates and
   * empty strings kept as given.
   */
  @JsonProperty("email_addresses")
  public final List<String> emailAddresses;

  @JsonProperty("admin_info")
  public final GraphQLPageAdminInfo adminInfo;

  @JsonProperty("is_owned")
  public final boolean isOwned;

  @JsonProperty("expressed_as_place")
  public final boolean expressedAsPlace;

  /**
   * Gives each of the thirty-eight fields its empty value: null for objects and lists, false for
   * the seven booleans. Java requires every final field to be assigned in each constructor, so a
   * new field needs a line here, in the copy constructor and in the Builder constructor.
   */
  public GeneratedGraphQLPage() {
    this.address = null;
    this.canViewerMessage = false;
    this.categoryNames = null;
    this.shortCategoryNames = null;
    this.doesViewerLike = false;
    this.hours = null;
    this.subscribeStatus = null;
    this.id = null;
    this.location = null;
    this.name = null;
    this.pageLikers = null;
    this.pageVisits = null;
    this.phoneNumber = null;
    this.priceRangeDescription = null;
    this.profilePicture = null;
    this.coverPhoto = null;
    this.urlString = null;
    this.allPhones = null;
    this.nameSearchTokens = null;
    this.peopleTalkingAbout = null;
    this.facepileLarge = null;
    this.facepileSmall = null;
    this.facepileSingle = null;
    this.profilePhoto = null;
    this.isVerified = false;
    this.likedProfiles = null;
    this.recentPhoto = null;
    this.backgroundImageLow = null;
    this.backgroundImageMedium = null;
    this.backgroundImageHigh = null;
    this.canViewerPost = false;
    this.viewerActsAsProfile = false;
    this.about = null;
    this.superCategoryType = null;
    this.emailAddresses = null;
    this.adminInfo = null;
    this.isOwned = false;
    this.expressedAsPlace = false;
  }

  /**
   * Reads a whole GraphQLPage with JsonParcels.read and passes it to the private copy constructor,
   * so a parcelled page is rebuilt in two steps: decode, then copy each field across.
   */
  protected GeneratedGraphQLPage(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLPage.class));
  }

  /**
   * Copies references field by field with no defensive copies; lists and nested objects end up
   * shared between both pages.
   */
  private GeneratedGraphQLPage(GeneratedGraphQLPage other) {
    this.address = other.address;
    this.canViewerMessage = other.canViewerMessage;
    this.categoryNames = other.categoryNames;
    this.shortCategoryNames = other.shortCategoryNames;
    this.doesViewerLike = other.doesViewerLike;
    this.hours = other.hours;
    this.subscribeStatus = other.subscribeStatus;
    this.id = other.id;
    this.location = other.location;
    this.name = other.name;
    this.pageLikers = other.pageLikers;
    this.pageVisits = other.pageVisits;
    this.phoneNumber = other.phoneNumber;
    this.priceRangeDescription = other.priceRangeDescription;
    this.profilePicture = other.profilePicture;
    this.coverPhoto = other.coverPhoto;
    this.urlString = other.urlString;
    this.allPhones = other.allPhones;
    this.nameSearchTokens = other.nameSearchTokens;
    this.peopleTalkingAbout = other.peopleTalkingAbout;
    this.facepileLarge = other.facepileLarge;
    this.facepileSmall = other.facepileSmall;
    this.facepileSingle = other.facepileSingle;
    this.profilePhoto = other.profilePhoto;
    this.isVerified = other.isVerified;
    this.likedProfiles = other.likedProfiles;
    this.recentPhoto = other.recentPhoto;
    this.backgroundImageLow = other.backgroundImageLow;
    this.backgroundImageMedium = other.backgroundImageMedium;
    this.backgroundImageHigh = other.backgroundImageHigh;
    this.canViewerPost = other.canViewerPost;
    this.viewerActsAsProfile = other.viewerActsAsProfile;
    this.about = other.about;
    this.superCategoryType = other.superCategoryType;
    this.emailAddresses = other.emailAddresses;
    this.adminInfo = other.adminInfo;
    this.isOwned = other.isOwned;
    this.expressedAsPlace = other.expressedAsPlace;
  }

  /**
   * Takes each Builder field as it stands, so anything never set stays null or false. Nothing is
   * validated or copied, so the page shares every list and nested object with the Builder.
   */
  protected GeneratedGraphQLPage(Builder builder) {
    this.address = builder.address;
    this.canViewerMessage = builder.canViewerMessage;
    this.categoryNames = builder.categoryNames;
    this.shortCategoryNames = builder.shortCategoryNames;
    this.doesViewerLike = builder.doesViewerLike;
    this.hours = builder.hours;
    this.subscribeStatus = builder.subscribeStatus;
    this.id = builder.id;
    this.location = builder.location;
    this.name = builder.name;
    this.pageLikers = builder.pageLikers;
    this.pageVisits = builder.pageVisits;
    this.phoneNumber = builder.phoneNumber;
    this.priceRangeDescription = builder.priceRangeDescription;
    this.profilePicture = builder.profilePicture;
    this.coverPhoto = builder.coverPhoto;
    this.urlString = builder.urlString;
    this.allPhones = builder.allPhones;
    this.nameSearchTokens = builder.nameSearchTokens;
    this.peopleTalkingAbout = builder.peopleTalkingAbout;
    this.facepileLarge = builder.facepileLarge;
    this.facepileSmall = builder.facepileSmall;
    this.facepileSingle = builder.facepileSingle;
    this.profilePhoto = builder.profilePhoto;
    this.isVerified = builder.isVerified;
    this.likedProfiles = builder.likedProfiles;
    this.recentPhoto = builder.recentPhoto;
    this.backgroundImageLow = builder.backgroundImageLow;
    this.backgroundImageMedium = builder.backgroundImageMedium;
    this.backgroundImageHigh = builder.backgroundImageHigh;
    this.canViewerPost = builder.canViewerPost;
    this.viewerActsAsProfile = builder.viewerActsAsProfile;
    this.about = builder.about;
    this.superCategoryType = builder.superCategoryType;
    this.emailAddresses = builder.emailAddresses;
    this.adminInfo = builder.adminInfo;
    this.isOwned = builder.isOwned;
    this.expressedAsPlace = builder.expressedAsPlace;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Flags are ignored; the page goes to JsonParcels.write, the counterpart of the
    // JsonParcels.read used by CREATOR and the parcel constructor.
    JsonParcels.write(this, out);
  }

  /** Builds the model field by field. */
  public static class Builder {
    /** The image the page is shown with in the app (not a JSON field). */
    public GraphQLImage image;
    /**
     * Public and mutable, one per model field with the same name and type, so callers may assign
     * them directly instead of through the setters.
     */
    public GraphQLStreetAddress address;
    public boolean canViewerMessage;
    public ImmutableList<String> categoryNames;
    public List<String> shortCategoryNames;
    public boolean doesViewerLike;
    public ImmutableList<GraphQLTimeRange> hours;
    public GraphQLSubscribeStatus subscribeStatus;
    public String id;
    public GraphQLLocation location;
    public String name;
    public GraphQLPageLikersConnection pageLikers;
    public GraphQLPageVisitsConnection pageVisits;
    public GraphQLPhoneNumber phoneNumber;
    public String priceRangeDescription;
    public GraphQLImage profilePicture;
    public GraphQLFocusedPhoto coverPhoto;
    public String urlString;
    public List<GraphQLPhone> allPhones;
    public ImmutableList<String> nameSearchTokens;
    public GraphQLPeopleTalkingAboutConnection peopleTalkingAbout;
    public GraphQLImage facepileLarge;
    public GraphQLImage facepileSmall;
    public GraphQLImage facepileSingle;
    public GraphQLPhoto profilePhoto;
    public boolean isVerified;
    public GraphQLLikedProfilesConnection likedProfiles;
    public GraphQLFocusedPhoto recentPhoto;
    public GraphQLImage backgroundImageLow;
    public GraphQLImage backgroundImageMedium;
    public GraphQLImage backgroundImageHigh;
    public boolean canViewerPost;
    public boolean viewerActsAsProfile;
    public GraphQLTextWithEntities about;
    public GraphQLPageSuperCategoryType superCategoryType;
    public List<String> emailAddresses;
    public GraphQLPageAdminInfo adminInfo;
    public boolean isOwned;
    public boolean expressedAsPlace;

    /**
     * Every setter stores its argument unchanged, null included, and returns this, so calls chain,
     * as in new Builder().setId(id).setName(name).build().
     */
    public final Builder setAddress(GraphQLStreetAddress address) {
      this.address = address;
      return this;
    }

    public final Builder setCanViewerMessage(boolean canViewerMessage) {
      this.canViewerMessage = canViewerMessage;
      return this;
    }

    public final Builder setCategoryNames(ImmutableList<String> categoryNames) {
      this.categoryNames = categoryNames;
      return this;
    }

    /**
     * Keeps the caller's List reference; changing that list after build changes what the page
     * holds.
     */
    public final Builder setShortCategoryNames(List<String> shortCategoryNames) {
      this.shortCategoryNames = shortCategoryNames;
      return this;
    }

    public final Builder setDoesViewerLike(boolean doesViewerLike) {
      this.doesViewerLike = doesViewerLike;
      return this;
    }

    public final Builder setHours(ImmutableList<GraphQLTimeRange> hours) {
      this.hours = hours;
      return this;
    }

    /**
     * Accepts null, which leaves the status unset as on an empty page.
     */
    public final Builder setSubscribeStatus(GraphQLSubscribeStatus subscribeStatus) {
      this.subscribeStatus = subscribeStatus;
      return this;
    }

    public final Builder setId(String id) {
      this.id = id;
      return this;
    }

    public final Builder setLocation(GraphQLLocation location) {
      this.location = location;
      return this;
    }

    public final Builder setName(String name) {
      this.name = name;
      return this;
    }

    public final Builder setPageLikers(GraphQLPageLikersConnection pageLikers) {
      this.pageLikers = pageLikers;
      return this;
    }

    public final Builder setPageVisits(GraphQLPageVisitsConnection pageVisits) {
      this.pageVisits = pageVisits;
      return this;
    }

    public final Builder setPhoneNumber(GraphQLPhoneNumber phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    public final Builder setPriceRangeDescription(String priceRangeDescription) {
      this.priceRangeDescription = priceRangeDescription;
      return this;
    }

    public final Builder setProfilePicture(GraphQLImage profilePicture) {
      this.profilePicture = profilePicture;
      return this;
    }

    public final Builder setCoverPhoto(GraphQLFocusedPhoto coverPhoto) {
      this.coverPhoto = coverPhoto;
      return this;
    }

    /**
     * No format check; any string, empty included, is stored.
     */
    public final Builder setUrlString(String urlString) {
      this.urlString = urlString;
      return this;
    }

    /**
     * The list reference is kept as is, as with setShortCategoryNames and setEmailAddresses.
     */
    public final Builder setAllPhones(List<GraphQLPhone> allPhones) {
      this.allPhones = allPhones;
      return this;
    }

    /**
     * An ImmutableList, so sharing it with the page does not let either side change it.
     */
    public final Builder setNameSearchTokens(ImmutableList<String> nameSearchTokens) {
      this.nameSearchTokens = nameSearchTokens;
      return this;
    }

    public final Builder setPeopleTalkingAbout(GraphQLPeopleTalkingAboutConnection peopleTalkingAbout) {
      this.peopleTalkingAbout = peopleTalkingAbout;
      return this;
    }

    public final Builder setFacepileLarge(GraphQLImage facepileLarge) {
      this.facepileLarge = facepileLarge;
      return this;
    }

    public final Builder setFacepileSmall(GraphQLImage facepileSmall) {
      this.facepileSmall = facepileSmall;
      return this;
    }

    public final Builder setFacepileSingle(GraphQLImage facepileSingle) {
      this.facepileSingle = facepileSingle;
      return this;
    }

    public final Builder setProfilePhoto(GraphQLPhoto profilePhoto) {
      this.profilePhoto = profilePhoto;
      return this;
    }

    public final Builder setIsVerified(boolean isVerified) {
      this.isVerified = isVerified;
      return this;
    }

    public final Builder setLikedProfiles(GraphQLLikedProfilesConnection likedProfiles) {
      this.likedProfiles = likedProfiles;
      return this;
    }

    public final Builder setRecentPhoto(GraphQLFocusedPhoto recentPhoto) {
      this.recentPhoto = recentPhoto;
      return this;
    }

    /**
     * The three background setters are independent; setting one does not fill the others.
     */
    public final Builder setBackgroundImageLow(GraphQLImage backgroundImageLow) {
      this.backgroundImageLow = backgroundImageLow;
      return this;
    }

    public final Builder setBackgroundImageMedium(GraphQLImage backgroundImageMedium) {
      this.backgroundImageMedium = backgroundImageMedium;
      return this;
    }

    public final Builder setBackgroundImageHigh(GraphQLImage backgroundImageHigh) {
      this.backgroundImageHigh = backgroundImageHigh;
      return this;
    }

    public final Builder setCanViewerPost(boolean canViewerPost) {
      this.canViewerPost = canViewerPost;
      return this;
    }

    public final Builder setViewerActsAsProfile(boolean viewerActsAsProfile) {
      this.viewerActsAsProfile = viewerActsAsProfile;
      return this;
    }

    public final Builder setAbout(GraphQLTextWithEntities about) {
      this.about = about;
      return this;
    }

    public final Builder setSuperCategoryType(GraphQLPageSuperCategoryType superCategoryType) {
      this.superCategoryType = superCategoryType;
      return this;
    }

    /**
     * Stored by reference; duplicates and empty strings pass through unchanged.
     */
    public final Builder setEmailAddresses(List<String> emailAddresses) {
      this.emailAddresses = emailAddresses;
      return this;
    }

    public final Builder setAdminInfo(GraphQLPageAdminInfo adminInfo) {
      this.adminInfo = adminInfo;
      return this;
    }

    public final Builder setIsOwned(boolean isOwned) {
      this.isOwned = isOwned;
      return this;
    }

    public final Builder setExpressedAsPlace(boolean expressedAsPlace) {
      this.expressedAsPlace = expressedAsPlace;
      return this;
    }

    /**
     * Makes a new page from the Builder's current values on each call, and the Builder stays
     * usable. Calling build again after more setters gives a second page, and both pages share any
     * list or object that was set before the first call.
     */
    public GraphQLPage build() {
      return new GraphQLPage(this);
    }
  }
}
