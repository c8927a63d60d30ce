/*
 * Builds a JSON deserializer for GraphQL node objects that resolves each incoming JSON key to a
 * reflected field of GeneratedGraphQLNode. A static initializer fills one read-only table from
 * JSON key to FbJsonField when the class loads, before any instance can exist. getJsonField looks
 * in that table first and falls back to the parent deserializer's lookup, so a key defined here
 * wins over the same key in the parent. getJsonFields reports the union of this table's keys and
 * the parent's static key set. The constructor hands GraphQLNode.class to the inherited init, and
 * every instance shares the one table.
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

/**
 * Instance state comes only from the inherited init call made by the constructor; the key table
 * below is static, so all instances share it.
 */
public class GraphQLNodeDeserializer extends FbJsonDeserializer {
    /**
     * Filled once in the static block and then held as an unmodifiable view, so a put or remove
     * through this reference throws UnsupportedOperationException. Because it is final, every
     * normal path of the static initializer must assign it; the catch block meets this by always
     * throwing. Because it is public, other code can read it directly and so skip the parent
     * fallback that getJsonField adds.
     */
    public static final Map<String, FbJsonField> jsonFieldsByName;

    /**
     * Resolves a JSON key in two steps: this class's table first, then the parent's lookup. The
     * method is final, so subclasses cannot reorder the steps. For example, "about" is found in
     * the table, and the field built for GeneratedGraphQLNode.about is returned without calling
     * the parent. A key absent from the table goes to super.getJsonField. Lookups are exact and
     * case-sensitive because the table is keyed by the raw string, so "About" misses and falls
     * through.
     */
    @Override
    public final FbJsonField getJsonField(String str) {
        // A null key is accepted by the HashMap behind the view and simply misses, because no null
        // key is stored. A null key therefore also reaches the parent lookup.
        FbJsonField fbJsonField = jsonFieldsByName.get(str);
        // A null result is the only signal of a miss. If an entry were ever stored with a null
        // value, that key would also be handed to the parent, just like a key the table does not
        // contain.
        return fbJsonField == null ? super.getJsonField(str) : fbJsonField;
    }

    /**
     * Builds a fresh HashSet on every call, so the caller may add to or remove from the result
     * without changing the table or the parent's set. This is a static method, so it hides
     * FbJsonDeserializer.getJsonFields rather than overriding it. The version that runs is fixed
     * at compile time by the class named in the call, not by the runtime type of any deserializer.
     */
    public static Set<String> getJsonFields() {
        Set<String> fields = Sets.newHashSet();
        // Copying the keys out matters. The keySet of an unmodifiable view is itself read-only, so
        // returning it directly would make any later addition by a caller fail.
        fields.addAll(jsonFieldsByName.keySet());
        // The call is qualified with the parent class on purpose. An unqualified getJsonFields()
        // inside this static method would resolve to this same method and recurse without end.
        Set jsonFields = FbJsonDeserializer.getJsonFields();
        // A null parent set is treated as empty, so the result then holds only this table's keys.
        // Keys present in both sources collapse in the set. For example, if the parent returned
        // {"id", "x"}, the result would contain "id" once, plus "x" and every key from the table.
        if (jsonFields != null) {
            fields.addAll(jsonFields);
        }
        // The union does not record which source handles a key. For a key in both, getJsonField
        // settles the overlap in favour of this class's table.
        return fields;
    }

    /**
     * Creating the first instance triggers class initialization. The static table is therefore
     * built, or its failure surfaces, before this constructor body runs. The class passed to init
     * is GraphQLNode.class, while the table's fields are looked up on GeneratedGraphQLNode.
     */
    public GraphQLNodeDeserializer() {
        init(GraphQLNode.class);
    }

    // Maps JSON keys to the matching fields of GeneratedGraphQLNode.
    static {
        // getDeclaredField finds fields declared directly on GeneratedGraphQLNode, private ones
        // included, but not inherited ones. It throws NoSuchFieldException when no field has the
        // given name. A failure on any single entry aborts the whole table, because the exception
        // leaves the block before the final assignment.
        try {
            // A mutable HashMap is used only while building. A later put with a key already
            // present would silently replace the earlier entry, so each JSON key must appear once
            // for its intended field to be used. Insertion order has no effect; only lookups by
            // key matter.
            Map map = Maps.newHashMap();
            // Most entries follow one pattern: the Java field name is the snake_case JSON key with
            // each word after the first capitalised. So "about" stays "about" and "action_links"
            // becomes "actionLinks". This is only a convention of the table, not a rule the code
            // applies; every pairing is written out by hand.
            map.put("about", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("about")));
            map.put("action_links", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("actionLinks")));
            map.put("activity_suggested_privacy", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("activitySuggestedPrivacy")));
            map.put("actors", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("actors")));
            // A trace of the usual conversion: "added_time" splits into "added" and "time", and
            // capitalising the second word gives the field name addedTime.
            map.put("added_time", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("addedTime")));
            map.put("address", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("address")));
            map.put("admin_display_preference", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("adminDisplayPreference")));
            map.put("admin_info", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("adminInfo")));
            // "album", "album_cover_photo", "album_type" and "albums" are four separate keys with
            // four separate fields. "album" and "albums" differ only by a trailing s and still
            // resolve independently, because matching is exact, never by prefix or plural.
            map.put("album", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("album")));
            map.put("album_cover_photo", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("albumCoverPhoto")));
            map.put("album_type", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("albumType")));
            map.put("albums", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("albums")));
            map.put("all_phones", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("allPhones")));
            map.put("all_users", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("allUsers")));
            map.put("alternate_name", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("alternateName")));
            map.put("android_app_config", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("androidAppConfig")));
            // Several URL-valued keys map to a field with a "String" suffix instead of the plain
            // camelCase form. Here "android_store_url" goes into androidStoreUrlString, and
            // "android_urls" on the next line into androidUrlsString. Renaming such a field means
            // changing only the string argument on the right; the key string on the left stays the
            // same.
            map.put("android_store_url", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("androidStoreUrlString")));
            map.put("android_urls", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("androidUrlsString")));
            map.put("app_center_categories", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("appCenterCategories")));
            map.put("app_center_cover_image", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("appCenterCoverImage")));
            map.put("application", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("application")));
            map.put("attached_action_links", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("attachedActionLinks")));
            map.put("attached_story", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("attachedStory")));
            map.put("attachments", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("attachments")));
            map.put("attribution", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("attribution")));
            map.put("author", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("author")));
            // "average_star_rating" has its own field, separate from "overall_star_rating" and
            // "overall_rating" further down. The three keys never alias one another.
            map.put("average_star_rating", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("averageStarRating")));
            map.put("banner_logo", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("bannerLogo")));
            map.put("best_description", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("bestDescription")));
            // Not every URL key gets the suffix. "big_picture_url" maps to bigPictureUrl, and the
            // huge and small picture keys further down follow the same form. The Java name must
            // therefore be copied from the field declaration, not derived from the key.
            map.put("big_picture_url", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("bigPictureUrl")));
            map.put("birthdate", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("birthdate")));
            map.put("body", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("body")));
            map.put("brand", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("brand")));
            map.put("business_info", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("businessInfo")));
            map.put("bylines", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("bylines")));
            // The field name string must match GeneratedGraphQLNode exactly. A typo is not caught
            // by the compiler and appears only when the class initializer runs, as a
            // NoSuchFieldException that the catch below rethrows.
            map.put("cache_id", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("cacheId")));
            map.put("can_edit_caption", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canEditCaption")));
            // A long key converts word by word: each of "show", "native", "mobile", "friend" and
            // "inviter" is capitalised after the leading "can", giving
            // canShowNativeMobileFriendInviter.
            map.put("can_show_native_mobile_friend_inviter", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canShowNativeMobileFriendInviter")));
            map.put("can_upload", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canUpload")));
            map.put("can_view_members", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canViewMembers")));
            map.put("can_viewer_add_tags", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canViewerAddTags")));
            map.put("can_viewer_append_photos", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canViewerAppendPhotos")));
            map.put("can_viewer_comment", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canViewerComment")));
            map.put("can_viewer_comment_with_photo", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canViewerCommentWithPhoto")));
            map.put("can_viewer_delete", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canViewerDelete")));
            map.put("can_viewer_edit", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canViewerEdit")));
            map.put("can_viewer_invite", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canViewerInvite")));
            map.put("can_viewer_join", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canViewerJoin")));
            map.put("can_viewer_like", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canViewerLike")));
            map.put("can_viewer_message", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canViewerMessage")));
            map.put("can_viewer_poke", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canViewerPoke")));
            map.put("can_viewer_post", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canViewerPost")));
            map.put("can_viewer_post_photo_to_timeline", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canViewerPostPhotoToTimeline")));
            map.put("can_viewer_rate", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canViewerRate")));
            map.put("can_viewer_send_gift", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canViewerSendGift")));
            map.put("can_viewer_untag", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canViewerUntag")));
            // Another suffixed URL field: "canvas_url" is stored in canvasUrlString, not
            // canvasUrl.
            map.put("canvas_url", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("canvasUrlString")));
            map.put("categories", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("categories")));
            map.put("category_names", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("categoryNames")));
            map.put("category_type", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("categoryType")));
            // The with and without variants are two distinct keys pointing at two distinct fields.
            // Swapping either field name would route data to the other field with no error,
            // because both names exist and resolve.
            map.put("child_locations_with_viewer_location", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("childLocationsWithViewerLocation")));
            map.put("child_locations_without_viewer_location", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("childLocationsWithoutViewerLocation")));
            map.put("choose_sku_line", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("chooseSkuLine")));
            map.put("choose_sku_sentence", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("chooseSkuSentence")));
            map.put("collections", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("collections")));
            map.put("color", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("color")));
            map.put("comments", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("comments")));
            map.put("concise_description", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("conciseDescription")));
            map.put("contact", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("contact")));
            map.put("contributors", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("contributors")));
            map.put("coupons", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("coupons")));
            map.put("cover_photo", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("coverPhoto")));
            // "created_time" and "creation_time" (two lines down) are separate keys with separate
            // fields. Neither acts as an alias for the other, so JSON carrying either key fills
            // only its own field.
            map.put("created_time", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("createdTime")));
            map.put("creation_story", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("creationStory")));
            map.put("creation_time", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("creationTime")));
            map.put("curation_search_placeholder", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("curationSearchPlaceholder")));
            map.put("curation_title", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("curationTitle")));
            map.put("curation_url", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("curationUrlString")));
            map.put("description", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("description")));
            map.put("description_attribution", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("descriptionAttribution")));
            map.put("detailed_description", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("detailedDescription")));
            map.put("display_explanation", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("displayExplanation")));
            map.put("display_name", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("displayName")));
            map.put("does_viewer_like", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("doesViewerLike")));
            map.put("edit_history", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("editHistory")));
            map.put("email_addresses", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("emailAddresses")));
            map.put("employer", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("employer")));
            map.put("entity_card_actions", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("entityCardActions")));
            // Both ticket keys map to suffixed fields. The display variant keeps "Display" before
            // "Url", giving eventBuyTicketDisplayUrlString.
            map.put("event_buy_ticket_display_url", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("eventBuyTicketDisplayUrlString")));
            map.put("event_buy_ticket_url", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("eventBuyTicketUrlString")));
            map.put("event_cover_photo", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("eventCoverPhoto")));
            map.put("event_creator", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("eventCreator")));
            map.put("event_description", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("eventDescription")));
            map.put("event_members", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("eventMembers")));
            map.put("event_place", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("eventPlace")));
            map.put("event_visibility", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("eventVisibility")));
            map.put("explicit_place", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("explicitPlace")));
            map.put("expressed_as_place", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("expressedAsPlace")));
            map.put("face_boxes", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("faceBoxes")));
            map.put("featured_about_profiles", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("featuredAboutProfiles")));
            map.put("featured_friends", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("featuredFriends")));
            map.put("feedback", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("feedback")));
            map.put("filter_values", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("filterValues")));
            map.put("first_section", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("firstSection")));
            map.put("focus", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("focus")));
            map.put("followup_feed_units", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("followupFeedUnits")));
            // These keys are already camelCase in the JSON and are stored exactly as the field
            // names. Because lookup is case-sensitive, a snake_case spelling such as
            // "friend_event_members" would not match here and would go to the parent lookup
            // instead.
            map.put("friendEventMembers", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("friendEventMembers")));
            // The trailing 5 belongs to both the key and the field name. No number is parsed out
            // of any key in this table.
            map.put("friendEventMembersFirst5", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("friendEventMembersFirst5")));
            map.put("friend_recommendations", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("friendRecommendations")));
            map.put("friends", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("friends")));
            map.put("friends_here_now", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("friendsHereNow")));
            map.put("friends_here_now_social_context", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("friendsHereNowSocialContext")));
            map.put("friends_who_like", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("friendsWhoLike")));
            map.put("friends_who_recently_used", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("friendsWhoRecentlyUsed")));
            map.put("friends_who_visited", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("friendsWhoVisited")));
            map.put("friends_you_may_invite", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("friendsYouMayInvite")));
            map.put("friendship_status", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("friendshipStatus")));
            map.put("full_images", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("fullImages")));
            map.put("full_name", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("fullName")));
            map.put("gender", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("gender")));
            map.put("global_usage_summary_sentence", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("globalUsageSummarySentence")));
            map.put("graph_api_write_id", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("graphApiWriteId")));
            map.put("group_icon", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("groupIcon")));
            map.put("group_members", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("groupMembers")));
            map.put("has_comprehensive_title", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("hasComprehensiveTitle")));
            map.put("has_viewer_commented_recently", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("hasViewerCommentedRecently")));
            map.put("has_viewer_saved", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("hasViewerSaved")));
            map.put("hideable_token", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("hideableToken")));
            map.put("hours", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("hours")));
            map.put("huge_picture_url", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("hugePictureUrl")));
            map.put("icon", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("icon")));
            map.put("icon_image", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("iconImage")));
            // "id" maps to a field of the same name. Because getJsonField checks this table before
            // the parent, this entry takes precedence over any handling of "id" in the parent
            // lookup.
            map.put("id", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("id")));
            map.put("image", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("image")));
            // The three image sizes (high, low, medium) and the preview on the following lines are
            // separate keys with separate fields, not one field selected by a suffix.
            map.put("image_high", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("imageHigh")));
            map.put("image_low", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("imageLow")));
            map.put("image_medium", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("imageMedium")));
            map.put("image_preview", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("imagePreview")));
            map.put("implicit_place", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("implicitPlace")));
            map.put("ineligibility_reason", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("ineligibilityReason")));
            map.put("inline_activities", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("inlineActivities")));
            map.put("insights", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("insights")));
            map.put("interactors", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("interactors")));
            // Keys that begin with "is_" keep the prefix in the field name, so "is_all_day"
            // becomes isAllDay; the prefix is not removed.
            map.put("is_all_day", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("isAllDay")));
            map.put("is_always_open", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("isAlwaysOpen")));
            map.put("is_canceled", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("isCanceled")));
            map.put("is_disturbing", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("isDisturbing")));
            map.put("is_facebook_app", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("isFacebookApp")));
            map.put("is_game", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("isGame")));
            map.put("is_geo_page", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("isGeoPage")));
            map.put("is_marked_as_spam", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("isMarkedAsSpam")));
            map.put("is_music_item", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("isMusicItem")));
            map.put("is_on_viewer_contact_list", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("isOnViewerContactList")));
            map.put("is_owned", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("isOwned")));
            map.put("is_permanently_closed", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("isPermanentlyClosed")));
            map.put("is_verified", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("isVerified")));
            map.put("is_viewer_admin", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("isViewerAdmin")));
            map.put("is_viewer_friend", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("isViewerFriend")));
            map.put("is_viewer_notified_about", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("isViewerNotifiedAbout")));
            map.put("is_viewer_subscribed", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("isViewerSubscribed")));
            map.put("is_visitable", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("isVisitable")));
            map.put("item_type", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("itemType")));
            map.put("items", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("items")));
            map.put("label", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("label")));
            map.put("legacy_api_post_id", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("legacyApiPostId")));
            map.put("legacy_api_story_id", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("legacyApiStoryId")));
            map.put("like_sentence", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("likeSentence")));
            map.put("liked_profiles", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("likedProfiles")));
            map.put("likers", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("likers")));
            map.put("live_permalink_time_range_sentence", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("livePermalinkTimeRangeSentence")));
            map.put("live_permalink_time_range_subtitle", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("livePermalinkTimeRangeSubtitle")));
            map.put("location", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("location")));
            map.put("map_points", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("mapPoints")));
            map.put("map_zoom_level", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("mapZoomLevel")));
            map.put("max_price", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("maxPrice")));
            map.put("media", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("media")));
            map.put("menu_info", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("menuInfo")));
            map.put("message", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("message")));
            map.put("messenger_contact", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("messengerContact")));
            map.put("min_price", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("minPrice")));
            // "mobile_canvas_url" follows the suffixed form, mobileCanvasUrlString, just as
            // "canvas_url" does above.
            map.put("mobile_canvas_url", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("mobileCanvasUrlString")));
            map.put("modified_time", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("modifiedTime")));
            map.put("music_object", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("musicObject")));
            map.put("music_type", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("musicType")));
            map.put("musicians", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("musicians")));
            map.put("must_pick_sku", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("mustPickSku")));
            map.put("mutual_friends", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("mutualFriends")));
            map.put("name", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("name")));
            map.put("negative_feedback_actions", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("negativeFeedbackActions")));
            map.put("nonfriend_recommendations", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("nonfriendRecommendations")));
            map.put("open_graph_composer_preview", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("openGraphComposerPreview")));
            map.put("open_graph_metadata", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("openGraphMetadata")));
            map.put("open_graph_node", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("openGraphNode")));
            map.put("open_table_id", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("openTableId")));
            // Another key stored verbatim in camelCase, like the friendEventMembers pair above; it
            // matches only that exact spelling.
            map.put("otherEventMembers", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("otherEventMembers")));
            map.put("overall_rating", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("overallRating")));
            map.put("overall_star_rating", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("overallStarRating")));
            map.put("owned_events", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("ownedEvents")));
            map.put("owner", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("owner")));
            map.put("page", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("page")));
            map.put("page_info_sections", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("pageInfoSections")));
            map.put("page_likers", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("pageLikers")));
            map.put("page_payment_options", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("pagePaymentOptions")));
            map.put("page_visits", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("pageVisits")));
            map.put("parent_group", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("parentGroup")));
            map.put("people_talking_about", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("peopleTalkingAbout")));
            map.put("permanently_closed_status", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("permanentlyClosedStatus")));
            map.put("phone_number", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("phoneNumber")));
            map.put("phonetic_name", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("phoneticName")));
            map.put("photos_taken_here", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("photosTakenHere")));
            map.put("photos_taken_of", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("photosTakenOf")));
            map.put("place_type", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("placeType")));
            map.put("plain_body", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("plainBody")));
            map.put("posted_item_privacy_scope", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("postedItemPrivacyScope")));
            map.put("posted_photos", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("postedPhotos")));
            map.put("preview_urls", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("previewUrls")));
            map.put("price_range_description", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("priceRangeDescription")));
            map.put("primary_object_node", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("primaryObjectNode")));
            // "privacy_scope" maps to plain privacyScope, while "privacy_url" on the next line
            // gets the suffix as privacyUrlString. Neighbouring keys with the same stem can
            // therefore follow different naming forms.
            map.put("privacy_scope", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("privacyScope")));
            map.put("privacy_url", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("privacyUrlString")));
            // "profile_photo", "profile_picture" and "profile_picture_high_res" are three distinct
            // keys with distinct fields.
            map.put("profile_photo", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("profilePhoto")));
            map.put("profile_picture", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("profilePicture")));
            map.put("profile_picture_high_res", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("profilePictureHighRes")));
            // A word in the middle of a key is capitalised like any other:
            // "profile_picture_is_silhouette" becomes profilePictureIsSilhouette.
            map.put("profile_picture_is_silhouette", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("profilePictureIsSilhouette")));
            map.put("promotion_status", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("promotionStatus")));
            map.put("raters", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("raters")));
            map.put("rating", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("rating")));
            map.put("rating_privacy_options", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("ratingPrivacyOptions")));
            map.put("rating_title", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("ratingTitle")));
            map.put("recent_event", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("recentEvent")));
            map.put("recent_photo", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("recentPhoto")));
            map.put("recent_posters", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("recentPosters")));
            map.put("render_modes", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("renderModes")));
            map.put("report_info", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("reportInfo")));
            map.put("represented_profile", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("representedProfile")));
            map.put("requestable_fields", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("requestableFields")));
            map.put("roles", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("roles")));
            map.put("save_info", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("saveInfo")));
            map.put("saved_collection", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("savedCollection")));
            map.put("school", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("school")));
            map.put("school_class", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("schoolClass")));
            map.put("screenshots_android", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("screenshotsAndroid")));
            map.put("screenshots_mobile_web", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("screenshotsMobileWeb")));
            map.put("secondary_actions", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("secondaryActions")));
            map.put("section_type", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("sectionType")));
            map.put("seen_by", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("seenBy")));
            map.put("seen_state", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("seenState")));
            map.put("sender_must_prepay", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("senderMustPrepay")));
            map.put("set_items", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("setItems")));
            map.put("shareable", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("shareable")));
            map.put("short_category_names", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("shortCategoryNames")));
            map.put("short_description", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("shortDescription")));
            map.put("short_summary", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("shortSummary")));
            map.put("should_show_reviews_on_profile", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("shouldShowReviewsOnProfile")));
            map.put("similar_pages", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("similarPages")));
            map.put("skus", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("skus")));
            map.put("small_picture_url", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("smallPictureUrl")));
            map.put("social_context", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("socialContext")));
            map.put("social_context_for_non_liking_viewer", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("socialContextForNonLikingViewer")));
            map.put("social_usage_summary_sentence", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("socialUsageSummarySentence")));
            // "source_url" maps to the suffixed field sourceUrlString.
            map.put("source_url", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("sourceUrlString")));
            map.put("sponsored_data", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("sponsoredData")));
            map.put("square_logo", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("squareLogo")));
            map.put("standalone_url", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("standaloneUrlString")));
            map.put("stories_at_child_pages", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("storiesAtChildPages")));
            map.put("structured_name", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("structuredName")));
            map.put("style_list", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("styleList")));
            map.put("subscribe_status", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("subscribeStatus")));
            // "substories" and "substory_count" on the next line are distinct keys with distinct
            // fields.
            map.put("substories", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("substories")));
            map.put("substory_count", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("substoryCount")));
            map.put("suffix", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("suffix")));
            map.put("suggested_place", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("suggestedPlace")));
            map.put("suggestions", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("suggestions")));
            map.put("suggestions_search_results", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("suggestionsSearchResults")));
            map.put("summary", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("summary")));
            map.put("super_category_type", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("superCategoryType")));
            map.put("supported_collections", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("supportedCollections")));
            map.put("supports_event_stories", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("supportsEventStories")));
            map.put("supports_suggestions", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("supportsSuggestions")));
            map.put("survey_start_url", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("surveyStartUrlString")));
            map.put("taggable_activity_suggestions", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("taggableActivitySuggestions")));
            map.put("tags", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("tags")));
            // A multi-word key plus the suffix: "terms_of_service_url" becomes
            // termsOfServiceUrlString, with the short word "of" capitalised as well.
            map.put("terms_of_service_url", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("termsOfServiceUrlString")));
            map.put("thumb_images", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("thumbImages")));
            map.put("time_range", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("timeRange")));
            map.put("timeline_collection_app_sections", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("timelineCollectionAppSections")));
            map.put("timeline_context_items", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("timelineContextItems")));
            map.put("timeline_cover_carousel_mediaset", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("timelineCoverCarouselMediaset")));
            map.put("timeline_moments", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("timelineMoments")));
            map.put("timeline_pinned_unit", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("timelinePinnedUnit")));
            map.put("timeline_sections", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("timelineSections")));
            map.put("title", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("title")));
            // "to" is a single-word key and needs no conversion; the same holds for "with" further
            // down.
            map.put("to", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("to")));
            map.put("top_level_comments", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("topLevelComments")));
            map.put("topics_context", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("topicsContext")));
            map.put("tracking", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("tracking")));
            map.put("underlying_admin_creator", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("underlyingAdminCreator")));
            // The bare "url" key maps to urlString, the shortest case of the suffix form.
            map.put("url", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("urlString")));
            map.put("via", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("via")));
            map.put("viewer_acts_as_page", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("viewerActsAsPage")));
            map.put("viewer_acts_as_profile", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("viewerActsAsProfile")));
            map.put("viewer_does_not_like_sentence", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("viewerDoesNotLikeSentence")));
            map.put("viewer_guest_status", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("viewerGuestStatus")));
            map.put("viewer_has_authorized", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("viewerHasAuthorized")));
            map.put("viewer_inviters", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("viewerInviters")));
            map.put("viewer_join_state", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("viewerJoinState")));
            map.put("viewer_likes_sentence", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("viewerLikesSentence")));
            map.put("viewer_marked_as_open_or_closed", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("viewerMarkedAsOpenOrClosed")));
            map.put("viewer_post_status", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("viewerPostStatus")));
            map.put("viewer_profile_permissions", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("viewerProfilePermissions")));
            map.put("viewer_rating", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("viewerRating")));
            map.put("viewer_recommendation", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("viewerRecommendation")));
            map.put("viewer_subscription_level", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("viewerSubscriptionLevel")));
            map.put("viewer_timeline_collections_containing", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("viewerTimelineCollectionsContaining")));
            map.put("viewer_timeline_collections_supported", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("viewerTimelineCollectionsSupported")));
            map.put("viewer_timeline_saved_collection", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("viewerTimelineSavedCollection")));
            map.put("viewer_visits", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("viewerVisits")));
            map.put("visibility", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("visibility")));
            // "websites" does not end in "url", yet it still maps to a suffixed field,
            // websitesString. The suffix follows the field declarations, not the key text.
            map.put("websites", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("websitesString")));
            map.put("with", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("with")));
            map.put("work_project", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("workProject")));
            // "__type__" maps to objectType, a field name unrelated to the key text. It is added
            // last, but its position has no effect on lookup, since the HashMap does not keep
            // insertion order.
            map.put("__type__", FbJsonField.jsonField(GeneratedGraphQLNode.class.getDeclaredField("objectType")));
            // Wrapping the local HashMap in an unmodifiable view and assigning it to the static
            // final field publishes the table. No other reference to the HashMap leaves this
            // block, so the contents are fixed from here on. The assignment runs only after every
            // entry succeeds, so the field is never seen half filled.
            jsonFieldsByName = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            // Throwables.propagate rethrows unchecked exceptions unchanged and wraps checked ones,
            // such as NoSuchFieldException, in a RuntimeException. Escaping a static initializer,
            // this becomes ExceptionInInitializerError on first use of the class. Every later
            // attempt to use the class then fails with NoClassDefFoundError, so one bad field name
            // disables this deserializer entirely. Always throwing here also lets the compiler
            // accept the final field as definitely assigned.
            throw Throwables.propagate(e);
        }
    }
}
