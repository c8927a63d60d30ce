/*
 * Collects the fields of an application, one public field per value. Each setter stores its
 * argument as given and returns the same builder, so calls chain; for example,
 * setId("1").setName("A").setName("B") ends with id "1" and name "B". Nothing is checked, so null,
 * repeated calls and any order are accepted. The class has no build method, and its fields are
 * public so code outside it reads them directly.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;

/**
 * Builds an application, field by field.
 */
public class GeneratedGraphQLApplication$Builder {
  /**
   * Reference fields start null, the four booleans start false and averageStarRating starts at
   * 0.0, so a field never set can't be told apart from one set to that default.
   */
  public String activitySuggestedPrivacy;
  /**
   * Stored by reference; the config's own fields are final, so it can't change after it is set
   * here.
   */
  public GraphQLAndroidAppConfig androidAppConfig;
  public String androidStoreUrlString;
  /**
   * List fields are ImmutableList, so the builder keeps the caller's list itself, and no later
   * holder can add to it or remove from it.
   */
  public ImmutableList<String> androidUrlsString;
  public ImmutableList<String> appCenterCategories;
  public GraphQLImage appCenterCoverImage;
  public String authorizationUrlString;
  /**
   * A plain number beside overallStarRating, which holds a GraphQLRating object; the two are set
   * separately, and nothing keeps them in step.
   */
  public double averageStarRating;
  public ImmutableList<GraphQLImage> bannerLogo;
  public GraphQLImage bigPictureUrl;
  public String canvasUrlString;
  public String detailedDescription;
  /**
   * The three facepile sizes are independent fields; setting one leaves the other two as they
   * were.
   */
  public GraphQLImage facepileLarge;
  public GraphQLImage facepileSingle;
  public GraphQLImage facepileSmall;
  public GraphQLFriendsWhoRecentlyUsedAppConnection friendsWhoRecentlyUsed;
  public GraphQLTextWithEntities globalUsageSummarySentence;
  public String homeThirdPartyAccessToken;
  public GraphQLImage hugePictureUrl;
  public String id;
  public boolean isFacebookApp;
  public boolean isGame;
  public String mobileCanvasUrlString;
  public String name;
  /**
   * The name's search tokens are a separate list; setting name does not fill them, so the two can
   * disagree.
   */
  public ImmutableList<String> nameSearchTokens;
  public GraphQLRating overallStarRating;
  public String privacyUrlString;
  public GraphQLPhoto profilePhoto;
  public GraphQLImage profilePicture;
  public GraphQLImage profilePictureHighRes;
  public boolean profilePictureIsSilhouette;
  /**
   * There are three screenshot lists (general, Android and mobile web), each set on its own; one
   * can be null while another holds images.
   */
  public ImmutableList<GraphQLImage> screenshots;
  public ImmutableList<GraphQLImage> screenshotsAndroid;
  public ImmutableList<GraphQLImage> screenshotsMobileWeb;
  public String shortDescription;
  public GraphQLImage smallPictureUrl;
  public GraphQLTextWithEntities socialUsageSummarySentence;
  public GraphQLImage squareLogo;
  public String termsOfServiceUrlString;
  public GraphQLActor thirdPartyAppUserProfile;
  /**
   * urlString and the other URL fields are plain strings stored without parsing, so a malformed
   * address is kept as given.
   */
  public String urlString;
  public String username;
  public boolean viewerHasAuthorized;

  /**
   * Stores the value and returns this builder rather than a copy, so every setter in a chain acts
   * on one object.
   */
  public final GeneratedGraphQLApplication$Builder setActivitySuggestedPrivacy(String activitySuggestedPrivacy) {
    this.activitySuggestedPrivacy = activitySuggestedPrivacy;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setAndroidAppConfig(GraphQLAndroidAppConfig androidAppConfig) {
    this.androidAppConfig = androidAppConfig;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setAndroidStoreUrlString(String androidStoreUrlString) {
    this.androidStoreUrlString = androidStoreUrlString;
    return this;
  }

  /**
   * Holds several URLs as one list, unlike the single androidStoreUrlString above it.
   */
  public final GeneratedGraphQLApplication$Builder setAndroidUrlsString(ImmutableList<String> androidUrlsString) {
    this.androidUrlsString = androidUrlsString;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setAppCenterCategories(ImmutableList<String> appCenterCategories) {
    this.appCenterCategories = appCenterCategories;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setAppCenterCoverImage(GraphQLImage appCenterCoverImage) {
    this.appCenterCoverImage = appCenterCoverImage;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setAuthorizationUrlString(String authorizationUrlString) {
    this.authorizationUrlString = authorizationUrlString;
    return this;
  }

  /**
   * There is no range check: 4.5, a negative value or NaN is stored unchanged.
   */
  public final GeneratedGraphQLApplication$Builder setAverageStarRating(double averageStarRating) {
    this.averageStarRating = averageStarRating;
    return this;
  }

  /**
   * Replaces the whole list; there is no way to append one logo, so callers pass the full list.
   */
  public final GeneratedGraphQLApplication$Builder setBannerLogo(ImmutableList<GraphQLImage> bannerLogo) {
    this.bannerLogo = bannerLogo;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setBigPictureUrl(GraphQLImage bigPictureUrl) {
    this.bigPictureUrl = bigPictureUrl;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setCanvasUrlString(String canvasUrlString) {
    this.canvasUrlString = canvasUrlString;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setDetailedDescription(String detailedDescription) {
    this.detailedDescription = detailedDescription;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setFacepileLarge(GraphQLImage facepileLarge) {
    this.facepileLarge = facepileLarge;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setFacepileSingle(GraphQLImage facepileSingle) {
    this.facepileSingle = facepileSingle;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setFacepileSmall(GraphQLImage facepileSmall) {
    this.facepileSmall = facepileSmall;
    return this;
  }

  /**
   * Takes the connection object whole; the builder holds no count or list of friends itself.
   */
  public final GeneratedGraphQLApplication$Builder setFriendsWhoRecentlyUsed(GraphQLFriendsWhoRecentlyUsedAppConnection friendsWhoRecentlyUsed) {
    this.friendsWhoRecentlyUsed = friendsWhoRecentlyUsed;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setGlobalUsageSummarySentence(GraphQLTextWithEntities globalUsageSummarySentence) {
    this.globalUsageSummarySentence = globalUsageSummarySentence;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setHomeThirdPartyAccessToken(String homeThirdPartyAccessToken) {
    this.homeThirdPartyAccessToken = homeThirdPartyAccessToken;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setHugePictureUrl(GraphQLImage hugePictureUrl) {
    this.hugePictureUrl = hugePictureUrl;
    return this;
  }

  /**
   * Passing null clears an id set earlier.
   */
  public final GeneratedGraphQLApplication$Builder setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * Boolean setters overwrite in both directions, so setIsFacebookApp(false) after
   * setIsFacebookApp(true) restores the default.
   */
  public final GeneratedGraphQLApplication$Builder setIsFacebookApp(boolean isFacebookApp) {
    this.isFacebookApp = isFacebookApp;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setIsGame(boolean isGame) {
    this.isGame = isGame;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setMobileCanvasUrlString(String mobileCanvasUrlString) {
    this.mobileCanvasUrlString = mobileCanvasUrlString;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Replaces the tokens wholesale; an empty list and null stay different values.
   */
  public final GeneratedGraphQLApplication$Builder setNameSearchTokens(ImmutableList<String> nameSearchTokens) {
    this.nameSearchTokens = nameSearchTokens;
    return this;
  }

  /**
   * Takes a rating object and leaves averageStarRating untouched.
   */
  public final GeneratedGraphQLApplication$Builder setOverallStarRating(GraphQLRating overallStarRating) {
    this.overallStarRating = overallStarRating;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setPrivacyUrlString(String privacyUrlString) {
    this.privacyUrlString = privacyUrlString;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setProfilePhoto(GraphQLPhoto profilePhoto) {
    this.profilePhoto = profilePhoto;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setProfilePicture(GraphQLImage profilePicture) {
    this.profilePicture = profilePicture;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setProfilePictureHighRes(GraphQLImage profilePictureHighRes) {
    this.profilePictureHighRes = profilePictureHighRes;
    return this;
  }

  /**
   * Only records the flag; it does not touch profilePicture or profilePictureHighRes.
   */
  public final GeneratedGraphQLApplication$Builder setProfilePictureIsSilhouette(boolean profilePictureIsSilhouette) {
    this.profilePictureIsSilhouette = profilePictureIsSilhouette;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setScreenshots(ImmutableList<GraphQLImage> screenshots) {
    this.screenshots = screenshots;
    return this;
  }

  /**
   * Sets only the Android list; screenshots and screenshotsMobileWeb keep their own values.
   */
  public final GeneratedGraphQLApplication$Builder setScreenshotsAndroid(ImmutableList<GraphQLImage> screenshotsAndroid) {
    this.screenshotsAndroid = screenshotsAndroid;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setScreenshotsMobileWeb(ImmutableList<GraphQLImage> screenshotsMobileWeb) {
    this.screenshotsMobileWeb = screenshotsMobileWeb;
    return this;
  }

  /**
   * shortDescription and detailedDescription are separate strings; setting one never derives the
   * other.
   */
  public final GeneratedGraphQLApplication$Builder setShortDescription(String shortDescription) {
    this.shortDescription = shortDescription;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setSmallPictureUrl(GraphQLImage smallPictureUrl) {
    this.smallPictureUrl = smallPictureUrl;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setSocialUsageSummarySentence(GraphQLTextWithEntities socialUsageSummarySentence) {
    this.socialUsageSummarySentence = socialUsageSummarySentence;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setSquareLogo(GraphQLImage squareLogo) {
    this.squareLogo = squareLogo;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setTermsOfServiceUrlString(String termsOfServiceUrlString) {
    this.termsOfServiceUrlString = termsOfServiceUrlString;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setThirdPartyAppUserProfile(GraphQLActor thirdPartyAppUserProfile) {
    this.thirdPartyAppUserProfile = thirdPartyAppUserProfile;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setUrlString(String urlString) {
    this.urlString = urlString;
    return this;
  }

  public final GeneratedGraphQLApplication$Builder setUsername(String username) {
    this.username = username;
    return this;
  }

  /**
   * The last of the setters; like the others, it can be called any number of times, and the final
   * call decides the value.
   */
  public final GeneratedGraphQLApplication$Builder setViewerHasAuthorized(boolean viewerHasAuthorized) {
    this.viewerHasAuthorized = viewerHasAuthorized;
    return this;
  }
}
