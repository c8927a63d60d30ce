/*
 * Maps every JSON name of an application object to the Java field that stores it, for the
 * FbJsonDeserializer base to fill by reflection. The table is built once in a static block and
 * holds one entry for __type__ on GraphQLApplication and the rest on GeneratedGraphQLApplication.
 * getJsonField consults the table first and falls back to the base class. getJsonFields reports
 * the table's names together with the base class's names. The constructor tells the base which
 * concrete class to instantiate.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class GraphQLApplicationDeserializer extends FbJsonDeserializer {

  /**
   * Resolves a JSON name during parsing; names absent from the table are not dropped here but
   * passed to the base class, which may know generic names.
   */
  @Override
  public final FbJsonField getJsonField(String jsonName) {
    // A hash lookup on the shared unmodifiable table, so concurrent readers need no locking.
    FbJsonField jsonField = jsonFieldMap.get(jsonName);

    // Null means the name is not an application field; the base result may itself be null for a
    // wholly unknown name.
    if (jsonField == null) {
      return super.getJsonField(jsonName);
    }

    return jsonField;
  }

  /**
   * Returns the union of this table's keys and the base class's names as a new mutable set, so a
   * caller adding or removing names does not affect parsing.
   */
  public static Set<String> getJsonFields() {
    Set<String> jsonFields = Sets.newHashSet();

    jsonFields.addAll(jsonFieldMap.keySet());

    // Called through the base type, so this is the base class's own list, not this method
    // recursing.
    Set<String> superJsonFields = FbJsonDeserializer.getJsonFields();
    // Guards against the base reporting no list at all, in which case only this table's names are
    // returned.
    if (superJsonFields != null) {
      jsonFields.addAll(superJsonFields);
    }

    return jsonFields;
  }

  /**
   * Filled exactly once in the static block below and never reassigned; any failure there leaves
   * the class unusable.
   */
  public static final Map<String, FbJsonField> jsonFieldMap;
  static {
    try {
      // Built in a plain map first and wrapped only at the end, so no half-filled table is ever
      // published.
      Map<String, FbJsonField> map = Maps.newHashMap();

      // getDeclaredField searches only the class it is called on, so objectType must be looked up
      // on GraphQLApplication, where it is declared, not on the generated superclass.
      map.put("__type__", FbJsonField.jsonField(GraphQLApplication.class.getDeclaredField("objectType")));
      // JSON names are snake_case and Java names camelCase, for example activity_suggested_privacy
      // becomes activitySuggestedPrivacy.
      map.put("activity_suggested_privacy", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("activitySuggestedPrivacy")));
      map.put("android_app_config", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("androidAppConfig")));
      // Several URL names map to fields with a String suffix, for example android_store_url to
      // androidStoreUrlString; renaming either side breaks the pairing.
      map.put("android_store_url", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("androidStoreUrlString")));
      map.put("android_urls", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("androidUrlsString")));
      map.put("app_center_categories", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("appCenterCategories")));
      map.put("app_center_cover_image", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("appCenterCoverImage")));
      map.put("authorization_url", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("authorizationUrlString")));
      map.put("average_star_rating", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("averageStarRating")));
      map.put("banner_logo", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("bannerLogo")));
      map.put("big_picture_url", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("bigPictureUrl")));
      map.put("canvas_url", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("canvasUrlString")));
      map.put("detailed_description", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("detailedDescription")));
      map.put("facepile_large", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("facepileLarge")));
      map.put("facepile_single", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("facepileSingle")));
      map.put("facepile_small", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("facepileSmall")));
      map.put("friends_who_recently_used", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("friendsWhoRecentlyUsed")));
      map.put("global_usage_summary_sentence", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("globalUsageSummarySentence")));
      map.put("home_third_party_access_token", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("homeThirdPartyAccessToken")));
      map.put("huge_picture_url", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("hugePictureUrl")));
      // Here the JSON name and the field name are identical, so no conversion is applied.
      map.put("id", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("id")));
      map.put("is_facebook_app", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("isFacebookApp")));
      map.put("is_game", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("isGame")));
      map.put("mobile_canvas_url", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("mobileCanvasUrlString")));
      map.put("name", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("name")));
      map.put("name_search_tokens", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("nameSearchTokens")));
      map.put("overall_star_rating", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("overallStarRating")));
      map.put("privacy_url", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("privacyUrlString")));
      map.put("profile_photo", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("profilePhoto")));
      map.put("profile_picture", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("profilePicture")));
      map.put("profile_picture_high_res", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("profilePictureHighRes")));
      map.put("profile_picture_is_silhouette", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("profilePictureIsSilhouette")));
      map.put("screenshots", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("screenshots")));
      map.put("screenshots_android", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("screenshotsAndroid")));
      map.put("screenshots_mobile_web", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("screenshotsMobileWeb")));
      map.put("short_description", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("shortDescription")));
      map.put("small_picture_url", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("smallPictureUrl")));
      map.put("social_usage_summary_sentence", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("socialUsageSummarySentence")));
      map.put("square_logo", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("squareLogo")));
      map.put("terms_of_service_url", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("termsOfServiceUrlString")));
      map.put("third_party_app_user_profile", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("thirdPartyAppUserProfile")));
      // The bare JSON name url also maps to a suffixed field, urlString.
      map.put("url", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("urlString")));
      map.put("username", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("username")));
      map.put("viewer_has_authorized", FbJsonField.jsonField(GeneratedGraphQLApplication.class.getDeclaredField("viewerHasAuthorized")));

      // The wrap is done after all puts succeed, so later code cannot add or replace entries.
      jsonFieldMap = Collections.unmodifiableMap(map);
    } catch (Exception e) {
      // A misspelled or removed field raises NoSuchFieldException, which propagate rethrows
      // unchecked; thrown from a static block, it stops the class from initializing at all.
      throw Throwables.propagate(e);
    }
  }

  /**
   * Passes GraphQLApplication, not the generated superclass, so parsed objects have the objectType
   * field as well.
   */
  public GraphQLApplicationDeserializer() {
    init(GraphQLApplication.class);
  }

}
