/*
 * Describes one application record as an immutable object that can be serialized three ways.
 * Jackson fills the annotated fields from JSON, and getJsonFields exposes the deserializer's
 * shared field map. A GraphQLModelVisitor walks every field through accept. An Android Parcel
 * round-trip runs through writeToParcel and the Parcel constructor, which must handle the fields
 * in the same alphabetical-by-JSON-name order. The no-argument and builder constructors never
 * leave the seven list fields null; they substitute an empty ImmutableList.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Abstract base that holds every application field as a public final value; the CREATOR produces
 * GraphQLApplication instances, so a concrete subtype supplies the rest.
 */
public abstract class GeneratedGraphQLApplication implements Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {

  /**
   * Nested rating object; it stays null when absent and is parcelled with writeParcelable, so null
   * survives the round-trip.
   */
  @JsonProperty("overall_star_rating")
  @Nullable
  public final GraphQLRating overallStarRating;
  /**
   * One of the seven list fields; the no-argument and builder constructors default it to an empty
   * list rather than null.
   */
  @JsonProperty("name_search_tokens")
  @Nullable
  public final ImmutableList<String> nameSearchTokens;
  /**
   * A primitive, so it is never null; it defaults to false and travels through the Parcel as a
   * single byte.
   */
  @JsonProperty("viewer_has_authorized")
  public final boolean viewerHasAuthorized;

  /**
   * Every instance returns the same static map owned by GraphQLApplicationDeserializer, so callers
   * share it instead of getting a per-object copy.
   */
  @Override
  @Nonnull
  public final Map<String, FbJsonField> getJsonFields() {
    return GraphQLApplicationDeserializer.jsonFieldMap;
  }

  /**
   * A fixed type tag that is the same whatever the field values are; callers can dispatch on it
   * without checking the Java class.
   */
  @Override
  public final GraphQLObjectType$ObjectType getObjectType() {
    return GraphQLObjectType$ObjectType.Application;
  }

  /**
   * Deprecated, but still written to and read from the Parcel and passed to visitors, so removing
   * it would shift the Parcel layout; it defaults to 0.0.
   */
  @Deprecated
  @JsonProperty("average_star_rating")
  public final double averageStarRating;

  @JsonProperty("android_app_config")
  @Nullable
  public final GraphQLAndroidAppConfig androidAppConfig;
  @JsonProperty("app_center_cover_image")
  @Nullable
  public final GraphQLImage appCenterCoverImage;
  @JsonProperty("huge_picture_url")
  @Nullable
  public final GraphQLImage hugePictureUrl;

  @JsonProperty("authorization_url")
  @Nullable
  public final String authorizationUrlString;
  @JsonProperty("name")
  @Nullable
  public final String name;

  /**
   * A list of strings parcelled with writeList and read back with readArrayList using the String
   * class loader.
   */
  @JsonProperty("android_urls")
  @Nullable
  public final ImmutableList<String> androidUrlsString;

  @JsonProperty("is_facebook_app")
  public final boolean isFacebookApp;

  @JsonProperty("friends_who_recently_used")
  @Nullable
  public final GraphQLFriendsWhoRecentlyUsedAppConnection friendsWhoRecentlyUsed;
  @JsonProperty("social_usage_summary_sentence")
  @Nullable
  public final GraphQLTextWithEntities socialUsageSummarySentence;

  @JsonProperty("profile_photo")
  @Nullable
  public final GraphQLPhoto profilePhoto;

  @JsonProperty("detailed_description")
  @Nullable
  public final String detailedDescription;

  @JsonProperty("profile_picture_high_res")
  @Nullable
  public final GraphQLImage profilePictureHighRes;

  /**
   * List elements are GraphQLImage values; the Parcel stores them element by element through
   * writeList.
   */
  @JsonProperty("screenshots")
  @Nullable
  public final ImmutableList<GraphQLImage> screenshots;

  @JsonProperty("global_usage_summary_sentence")
  @Nullable
  public final GraphQLTextWithEntities globalUsageSummarySentence;
  @JsonProperty("privacy_url")
  @Nullable
  public final String privacyUrlString;
  @JsonProperty("facepile_large")
  @Nullable
  public final GraphQLImage facepileLarge;

  @JsonProperty("home_third_party_access_token")
  @Nullable
  public final String homeThirdPartyAccessToken;
  @JsonProperty("username")
  @Nullable
  public final String username;

  @JsonProperty("big_picture_url")
  @Nullable
  public final GraphQLImage bigPictureUrl;
  @JsonProperty("square_logo")
  @Nullable
  public final GraphQLImage squareLogo;
  @JsonProperty("app_center_categories")
  @Nullable
  public final ImmutableList<String> appCenterCategories;
  @JsonProperty("android_store_url")
  @Nullable
  public final String androidStoreUrlString;

  @JsonProperty("screenshots_android")
  @Nullable
  public final ImmutableList<GraphQLImage> screenshotsAndroid;

  @JsonProperty("small_picture_url")
  @Nullable
  public final GraphQLImage smallPictureUrl;
  @JsonProperty("third_party_app_user_profile")
  @Nullable
  public final GraphQLActor thirdPartyAppUserProfile;
  @JsonProperty("id")
  @Nullable
  public final String id;

  @JsonProperty("terms_of_service_url")
  @Nullable
  public final String termsOfServiceUrlString;

  @JsonProperty("facepile_small")
  @Nullable
  public final GraphQLImage facepileSmall;

  /**
   * A list despite the singular name; it is handled like the other image lists and defaults to
   * empty.
   */
  @JsonProperty("banner_logo")
  @Nullable
  public final ImmutableList<GraphQLImage> bannerLogo;

  @JsonProperty("canvas_url")
  @Nullable
  public final String canvasUrlString;
  /**
   * Deprecated, yet it is the first value written to and read from the Parcel, so it anchors the
   * whole layout.
   */
  @JsonProperty("activity_suggested_privacy")
  @Deprecated
  @Nullable
  public final String activitySuggestedPrivacy;

  @JsonProperty("profile_picture")
  @Nullable
  public final GraphQLImage profilePicture;
  @JsonProperty("mobile_canvas_url")
  @Nullable
  public final String mobileCanvasUrlString;


  @JsonProperty("short_description")
  @Nullable
  public final String shortDescription;
  @JsonProperty("facepile_single")
  @Nullable
  public final GraphQLImage facepileSingle;


  @JsonProperty("is_game")
  public final boolean isGame;


  @JsonProperty("screenshots_mobile_web")
  @Nullable
  public final ImmutableList<GraphQLImage> screenshotsMobileWeb;

  @JsonProperty("profile_picture_is_silhouette")
  public final boolean profilePictureIsSilhouette;

  @JsonProperty("url")
  @Nullable
  public final String urlString;

  @Nullable
  private GraphQLNode node = null;
  @Nullable
  private GraphQLEntity entity = null;
  @Nullable
  private GraphQLProfile profile = null;

  /**
   * Visits each of the 43 serialized fields in alphabetical JSON-name order. For each one it
   * passes the JSON name, the Java field name, the value and this object as the owner.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The visitor's enter result decides whether any fields are visited; returning false skips all
    // of them.
    if (visitor.enter(this)) {
    visitor.visitField("activity_suggested_privacy", "activitySuggestedPrivacy", activitySuggestedPrivacy, this);
    visitor.visitField("android_app_config", "androidAppConfig", androidAppConfig, this);
    visitor.visitField("android_store_url", "androidStoreUrlString", androidStoreUrlString, this);
    visitor.visitField("android_urls", "androidUrlsString", androidUrlsString, this);
    visitor.visitField("app_center_categories", "appCenterCategories", appCenterCategories, this);
    visitor.visitField("app_center_cover_image", "appCenterCoverImage", appCenterCoverImage, this);
    visitor.visitField("authorization_url", "authorizationUrlString", authorizationUrlString, this);
    visitor.visitField("average_star_rating", "averageStarRating", averageStarRating, this);
    visitor.visitField("banner_logo", "bannerLogo", bannerLogo, this);
    visitor.visitField("big_picture_url", "bigPictureUrl", bigPictureUrl, this);
    visitor.visitField("canvas_url", "canvasUrlString", canvasUrlString, this);
    visitor.visitField("detailed_description", "detailedDescription", detailedDescription, this);
    visitor.visitField("facepile_large", "facepileLarge", facepileLarge, this);
    visitor.visitField("facepile_single", "facepileSingle", facepileSingle, this);
    visitor.visitField("facepile_small", "facepileSmall", facepileSmall, this);
    visitor.visitField("friends_who_recently_used", "friendsWhoRecentlyUsed", friendsWhoRecentlyUsed, this);
    visitor.visitField("global_usage_summary_sentence", "globalUsageSummarySentence", globalUsageSummarySentence, this);
    visitor.visitField("home_third_party_access_token", "homeThirdPartyAccessToken", homeThirdPartyAccessToken, this);
    visitor.visitField("huge_picture_url", "hugePictureUrl", hugePictureUrl, this);
    visitor.visitField("id", "id", id, this);
    visitor.visitField("is_facebook_app", "isFacebookApp", isFacebookApp, this);
    visitor.visitField("is_game", "isGame", isGame, this);
    visitor.visitField("mobile_canvas_url", "mobileCanvasUrlString", mobileCanvasUrlString, this);
    visitor.visitField("name", "name", name, this);
    visitor.visitField("name_search_tokens", "nameSearchTokens", nameSearchTokens, this);
    visitor.visitField("overall_star_rating", "overallStarRating", overallStarRating, this);
    visitor.visitField("privacy_url", "privacyUrlString", privacyUrlString, this);
    visitor.visitField("profile_photo", "profilePhoto", profilePhoto, this);
    visitor.visitField("profile_picture", "profilePicture", profilePicture, this);
    visitor.visitField("profile_picture_high_res", "profilePictureHighRes", profilePictureHighRes, this);
    visitor.visitField("profile_picture_is_silhouette", "profilePictureIsSilhouette", profilePictureIsSilhouette, this);
    visitor.visitField("screenshots", "screenshots", screenshots, this);
    visitor.visitField("screenshots_android", "screenshotsAndroid", screenshotsAndroid, this);
    visitor.visitField("screenshots_mobile_web", "screenshotsMobileWeb", screenshotsMobileWeb, this);
    visitor.visitField("short_description", "shortDescription", shortDescription, this);
    visitor.visitField("small_picture_url", "smallPictureUrl", smallPictureUrl, this);
    visitor.visitField("social_usage_summary_sentence", "socialUsageSummarySentence", socialUsageSummarySentence, this);
    visitor.visitField("square_logo", "squareLogo", squareLogo, this);
    visitor.visitField("terms_of_service_url", "termsOfServiceUrlString", termsOfServiceUrlString, this);
    visitor.visitField("third_party_app_user_profile", "thirdPartyAppUserProfile", thirdPartyAppUserProfile, this);
    visitor.visitField("url", "urlString", urlString, this);
    visitor.visitField("username", "username", username, this);
    visitor.visitField("viewer_has_authorized", "viewerHasAuthorized", viewerHasAuthorized, this);
    }
    // exit is called whether or not enter returned true, so a visitor's enter and exit calls
    // always pair up.
    visitor.exit(this);
  }

  /**
   * Returns 0, so the Parcel is not marked as containing file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this public static field by name when it rebuilds a Parcel; the creator class
   * builds GraphQLApplication objects.
   */
  public static final android.os.Parcelable.Creator<GraphQLApplication> CREATOR
      = new com.facebook.graphql.model.GeneratedGraphQLApplication$1();

  /**
   * Leaves every object and string field null, every boolean false and averageStarRating at 0.0.
   * The seven list fields get an empty ImmutableList, so code iterating them after this
   * constructor does not hit null.
   */
  public GeneratedGraphQLApplication() {
    this.activitySuggestedPrivacy = null;
    this.androidAppConfig = null;
    this.androidStoreUrlString = null;
    this.androidUrlsString = ImmutableList.of();
    this.appCenterCategories = ImmutableList.of();
    this.appCenterCoverImage = null;
    this.authorizationUrlString = null;
    this.averageStarRating = 0.0;
    this.bannerLogo = ImmutableList.of();
    this.bigPictureUrl = null;
    this.canvasUrlString = null;
    this.detailedDescription = null;
    this.facepileLarge = null;
    this.facepileSingle = null;
    this.facepileSmall = null;
    this.friendsWhoRecentlyUsed = null;
    this.globalUsageSummarySentence = null;
    this.homeThirdPartyAccessToken = null;
    this.hugePictureUrl = null;
    this.id = null;
    this.isFacebookApp = false;
    this.isGame = false;
    this.mobileCanvasUrlString = null;
    this.name = null;
    this.nameSearchTokens = ImmutableList.of();
    this.overallStarRating = null;
    this.privacyUrlString = null;
    this.profilePhoto = null;
    this.profilePicture = null;
    this.profilePictureHighRes = null;
    this.profilePictureIsSilhouette = false;
    this.screenshots = ImmutableList.of();
    this.screenshotsAndroid = ImmutableList.of();
    this.screenshotsMobileWeb = ImmutableList.of();
    this.shortDescription = null;
    this.smallPictureUrl = null;
    this.socialUsageSummarySentence = null;
    this.squareLogo = null;
    this.termsOfServiceUrlString = null;
    this.thirdPartyAppUserProfile = null;
    this.urlString = null;
    this.username = null;
    this.viewerHasAuthorized = false;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
   * one side without the other misaligns every later read. Each nested object is read with its own
   * type's class loader so the Parcel can create it.
   */
  protected GeneratedGraphQLApplication(Parcel in) {
    this.activitySuggestedPrivacy = in.readString();
    // readParcelable returns null when writeParcelable was given null, so absent objects stay
    // absent after the round-trip.
    this.androidAppConfig = (GraphQLAndroidAppConfig) in.readParcelable(
        GraphQLAndroidAppConfig.class.getClassLoader());
    this.androidStoreUrlString = in.readString();
    // readArrayList gives null if writeList was given null; the result passes through
    // ImmutableListHelper.fromList before it is stored.
    this.androidUrlsString = ImmutableListHelper.fromList(
        in.readArrayList(String.class.getClassLoader()));
    this.appCenterCategories = ImmutableListHelper.fromList(
        in.readArrayList(String.class.getClassLoader()));
    this.appCenterCoverImage = (GraphQLImage) in.readParcelable(
        GraphQLImage.class.getClassLoader());
    this.authorizationUrlString = in.readString();
    // The double sits between authorizationUrlString and bannerLogo, matching the writeDouble
    // position in writeToParcel.
    this.averageStarRating = in.readDouble();
    this.bannerLogo = ImmutableListHelper.fromList(
        in.readArrayList(GraphQLImage.class.getClassLoader()));
    this.bigPictureUrl = (GraphQLImage) in.readParcelable(
        GraphQLImage.class.getClassLoader());
    this.canvasUrlString = in.readString();
    this.detailedDescription = in.readString();
    this.facepileLarge = (GraphQLImage) in.readParcelable(
        GraphQLImage.class.getClassLoader());
    this.facepileSingle = (GraphQLImage) in.readParcelable(
        GraphQLImage.class.getClassLoader());
    this.facepileSmall = (GraphQLImage) in.readParcelable(
        GraphQLImage.class.getClassLoader());
    this.friendsWhoRecentlyUsed = (GraphQLFriendsWhoRecentlyUsedAppConnection) in.readParcelable(
        GraphQLFriendsWhoRecentlyUsedAppConnection.class.getClassLoader());
    this.globalUsageSummarySentence = (GraphQLTextWithEntities) in.readParcelable(
        GraphQLTextWithEntities.class.getClassLoader());
    this.homeThirdPartyAccessToken = in.readString();
    this.hugePictureUrl = (GraphQLImage) in.readParcelable(
        GraphQLImage.class.getClassLoader());
    this.id = in.readString();
    // Booleans are stored as bytes, and only a byte equal to 1 reads as true; for example, 0 gives
    // false and so would any other value such as 2.
    this.isFacebookApp = in.readByte() == 1;
    this.isGame = in.readByte() == 1;
    this.mobileCanvasUrlString = in.readString();
    this.name = in.readString();
    this.nameSearchTokens = ImmutableListHelper.fromList(
        in.readArrayList(String.class.getClassLoader()));
    this.overallStarRating = (GraphQLRating) in.readParcelable(
        GraphQLRating.class.getClassLoader());
    this.privacyUrlString = in.readString();
    this.profilePhoto = (GraphQLPhoto) in.readParcelable(
        GraphQLPhoto.class.getClassLoader());
    this.profilePicture = (GraphQLImage) in.readParcelable(
        GraphQLImage.class.getClassLoader());
    this.profilePictureHighRes = (GraphQLImage) in.readParcelable(
        GraphQLImage.class.getClassLoader());
    // Same byte rule as the other booleans: 1 gives true, anything else gives false.
    this.profilePictureIsSilhouette = in.readByte() == 1;
    this.screenshots = ImmutableListHelper.fromList(
        in.readArrayList(GraphQLImage.class.getClassLoader()));
    this.screenshotsAndroid = ImmutableListHelper.fromList(
        in.readArrayList(GraphQLImage.class.getClassLoader()));
    this.screenshotsMobileWeb = ImmutableListHelper.fromList(
        in.readArrayList(GraphQLImage.class.getClassLoader()));
    this.shortDescription = in.readString();
    this.smallPictureUrl = (GraphQLImage) in.readParcelable(
        GraphQLImage.class.getClassLoader());
    this.socialUsageSummarySentence = (GraphQLTextWithEntities) in.readParcelable(
        GraphQLTextWithEntities.class.getClassLoader());
    this.squareLogo = (GraphQLImage) in.readParcelable(
        GraphQLImage.class.getClassLoader());
    this.termsOfServiceUrlString = in.readString();
    this.thirdPartyAppUserProfile = (GraphQLActor) in.readParcelable(
        GraphQLActor.class.getClassLoader());
    this.urlString = in.readString();
    this.username = in.readString();
    // viewerHasAuthorized is the last value read, matching the last value written.
    this.viewerHasAuthorized = in.readByte() == 1;
  }

  /**
   * Writes the fields in alphabetical JSON-name order, the same order the Parcel constructor reads
   * them. The flags argument is passed on to every nested Parcelable.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(activitySuggestedPrivacy);
    // writeParcelable records the object's class before its contents, which is why the reader can
    // rebuild it with a class loader.
    out.writeParcelable(androidAppConfig, flags);
    out.writeString(androidStoreUrlString);
    // writeList writes the size and then each element, so a two-token list becomes a count of 2
    // followed by two strings.
    out.writeList(androidUrlsString);
    out.writeList(appCenterCategories);
    out.writeParcelable(appCenterCoverImage, flags);
    out.writeString(authorizationUrlString);
    // Written as a raw double, so the deprecated rating still takes up its slot in the layout.
    out.writeDouble(averageStarRating);
    out.writeList(bannerLogo);
    out.writeParcelable(bigPictureUrl, flags);
    out.writeString(canvasUrlString);
    out.writeString(detailedDescription);
    out.writeParcelable(facepileLarge, flags);
    out.writeParcelable(facepileSingle, flags);
    out.writeParcelable(facepileSmall, flags);
    out.writeParcelable(friendsWhoRecentlyUsed, flags);
    out.writeParcelable(globalUsageSummarySentence, flags);
    out.writeString(homeThirdPartyAccessToken);
    out.writeParcelable(hugePictureUrl, flags);
    out.writeString(id);
    // true becomes byte 1 and false becomes byte 0, which the reader turns back through its == 1
    // test.
    out.writeByte((byte) (isFacebookApp ? 1 : 0));
    out.writeByte((byte) (isGame ? 1 : 0));
    out.writeString(mobileCanvasUrlString);
    out.writeString(name);
    out.writeList(nameSearchTokens);
    out.writeParcelable(overallStarRating, flags);
    out.writeString(privacyUrlString);
    out.writeParcelable(profilePhoto, flags);
    out.writeParcelable(profilePicture, flags);
    out.writeParcelable(profilePictureHighRes, flags);
    out.writeByte((byte) (profilePictureIsSilhouette ? 1 : 0));
    // The three screenshot lists are written back to back as screenshots, screenshotsAndroid,
    // screenshotsMobileWeb, the same sequence the reader expects.
    out.writeList(screenshots);
    out.writeList(screenshotsAndroid);
    out.writeList(screenshotsMobileWeb);
    out.writeString(shortDescription);
    out.writeParcelable(smallPictureUrl, flags);
    out.writeParcelable(socialUsageSummarySentence, flags);
    out.writeParcelable(squareLogo, flags);
    out.writeString(termsOfServiceUrlString);
    out.writeParcelable(thirdPartyAppUserProfile, flags);
    out.writeString(urlString);
    out.writeString(username);
    // The final byte; anything appended after it must also be read after viewerHasAuthorized in
    // the Parcel constructor.
    out.writeByte((byte) (viewerHasAuthorized ? 1 : 0));
  }

  /**
   * Exposes the id field for GraphQLPersistableNode; it is null when no id was set, as in the
   * no-argument constructor.
   */
  @Override
  @Nullable
  public final String getId() {
    return this.id;
  }

  /**
   * Copies each builder value by assignment, so objects and strings are shared, not cloned, and a
   * null stays null. The only exceptions are the seven list fields, where a null builder value
   * becomes an empty ImmutableList.
   */
  protected GeneratedGraphQLApplication(GeneratedGraphQLApplication$Builder builder) {
    this.activitySuggestedPrivacy = builder.activitySuggestedPrivacy;
    this.androidAppConfig = builder.androidAppConfig;
    this.androidStoreUrlString = builder.androidStoreUrlString;
    // For example, an unset builder list gives ImmutableList.of(), while a builder list holding
    // two URLs is stored as that same list reference.
    if (builder.androidUrlsString == null) {
    this.androidUrlsString = ImmutableList.of();
    } else {
      this.androidUrlsString = builder.androidUrlsString;
    }
    if (builder.appCenterCategories == null) {
    this.appCenterCategories = ImmutableList.of();
    } else {
      this.appCenterCategories = builder.appCenterCategories;
    }
    this.appCenterCoverImage = builder.appCenterCoverImage;
    this.authorizationUrlString = builder.authorizationUrlString;
    // Copied like any other scalar even though the field is deprecated; an unset builder value
    // leaves whatever default the builder holds.
    this.averageStarRating = builder.averageStarRating;
    if (builder.bannerLogo == null) {
    this.bannerLogo = ImmutableList.of();
    } else {
      this.bannerLogo = builder.bannerLogo;
    }
    this.bigPictureUrl = builder.bigPictureUrl;
    this.canvasUrlString = builder.canvasUrlString;
    this.detailedDescription = builder.detailedDescription;
    this.facepileLarge = builder.facepileLarge;
    this.facepileSingle = builder.facepileSingle;
    this.facepileSmall = builder.facepileSmall;
    this.friendsWhoRecentlyUsed = builder.friendsWhoRecentlyUsed;
    this.globalUsageSummarySentence = builder.globalUsageSummarySentence;
    this.homeThirdPartyAccessToken = builder.homeThirdPartyAccessToken;
    this.hugePictureUrl = builder.hugePictureUrl;
    this.id = builder.id;
    // Primitive booleans cannot be null, so they are copied directly without a fallback.
    this.isFacebookApp = builder.isFacebookApp;
    this.isGame = builder.isGame;
    this.mobileCanvasUrlString = builder.mobileCanvasUrlString;
    this.name = builder.name;
    if (builder.nameSearchTokens == null) {
    this.nameSearchTokens = ImmutableList.of();
    } else {
      this.nameSearchTokens = builder.nameSearchTokens;
    }
    this.overallStarRating = builder.overallStarRating;
    this.privacyUrlString = builder.privacyUrlString;
    this.profilePhoto = builder.profilePhoto;
    this.profilePicture = builder.profilePicture;
    this.profilePictureHighRes = builder.profilePictureHighRes;
    this.profilePictureIsSilhouette = builder.profilePictureIsSilhouette;
    // The three screenshot lists follow the same null-to-empty rule, so after this constructor
    // none of them is null.
    if (builder.screenshots == null) {
    this.screenshots = ImmutableList.of();
    } else {
      this.screenshots = builder.screenshots;
    }
    if (builder.screenshotsAndroid == null) {
    this.screenshotsAndroid = ImmutableList.of();
    } else {
      this.screenshotsAndroid = builder.screenshotsAndroid;
    }
    if (builder.screenshotsMobileWeb == null) {
    this.screenshotsMobileWeb = ImmutableList.of();
    } else {
      this.screenshotsMobileWeb = builder.screenshotsMobileWeb;
    }
    this.shortDescription = builder.shortDescription;
    this.smallPictureUrl = builder.smallPictureUrl;
    this.socialUsageSummarySentence = builder.socialUsageSummarySentence;
    this.squareLogo = builder.squareLogo;
    this.termsOfServiceUrlString = builder.termsOfServiceUrlString;
    this.thirdPartyAppUserProfile = builder.thirdPartyAppUserProfile;
    this.urlString = builder.urlString;
    this.username = builder.username;
    // viewerHasAuthorized is copied last; the order here does not matter, unlike the Parcel
    // methods.
    this.viewerHasAuthorized = builder.viewerHasAuthorized;
  }

}
