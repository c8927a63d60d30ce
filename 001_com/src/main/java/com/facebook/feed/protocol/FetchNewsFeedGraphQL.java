/*
 * Builds the request text for fetching the viewer's news feed one page at a time. Two public
 * builders each return a named GraphQlQueryString. Its text walks the feed connection's edges and
 * spreads shared fragments by name, and an array of GraphQlFragmentString objects holds the
 * definitions of those fragments. The getters below each create a new GraphQlFragmentString from a
 * name and a body typed on one feed unit, item or shared type, and many of them spread one
 * another, so each array holds nested fragments as well as the ones the query text names. Nothing
 * is cached; every call builds fresh objects, and the angle-bracket tokens are parameter slots
 * that none of this code fills.
 */
package com.facebook.feed.protocol;

import com.facebook.api.graphql.ApiSharedFragmentsGraphQL;
import com.facebook.api.graphql.FeedbackDefaultsGraphQL;
import com.facebook.api.graphql.MinutiaeDefaultsGraphQL;
import com.facebook.api.graphql.NewsFeedDefaultsGraphQL;
import com.facebook.api.graphql.SaveDefaultsGraphQL;
import com.facebook.friends.protocol.FetchPaginatedPeopleYouMayKnowGraphQL;
import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.graphql.querybuilder.common.CommonGraphQL;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2;
import com.facebook.privacy.protocol.FetchComposerPrivacyOptions;

/**
 * Holds only static builders and no fields, so what any method returns depends on nothing but the
 * literals and getter calls inside it.
 */
public final class FetchNewsFeedGraphQL {
    /**
     * Builds the main feed query, named NewsFeedQueryDepth2, against viewer.news_feed in the
     * android environment. Paging uses the before, after and first slots plus an ordering slot,
     * and each edge returns sort_key, deduplication_key and cursor beside the node. The node's
     * __type__ name is requested so the mixed unit types can be told apart. page_info and a
     * connection-level debug_info come back with the page, and the two fixed strings after the
     * text are handed to the constructor as they stand.
     */
    public static final GraphQlQueryString newsFeedQuery() {
        // The array lists the fragments the text reaches, directly and through nested spreads. For
        // example, the text spreads @FeedUnitFragment, whose body spreads
        // @PeopleYouMayKnowFeedUnitItem, so peopleYouMayKnowFeedUnitItemFragment() is listed even
        // though the query text never names it. A new spread added to any fragment below calls for
        // its getter in this array and in the one in newsFeedDebugQuery.
        return new GraphQlQueryString("NewsFeedQueryDepth2", "Query NewsFeedQueryDepth2 {viewer(){news_feed.environment(android).view_mode(<view_mode_param>).refresh_mode(<refresh_mode_param>).orderby(<orderby_home_story_param>).before(<before_home_story_param>).after(<after_home_story_param>).first(<first_home_story_param>){edges{sort_key,deduplication_key,cursor,node{__type__{name},@NewsFeedDefaultsFeedUnitDepthWithFaceboxAndTag2,@StorySetFeedUnitFields,debug_info.mode(<debug_mode>),@FeedUnitFragment}},page_info{@DefaultPageInfoFields},debug_info}}}", "08b64baa73237997733eb53b6c9fd6df", "10152656202336729", new GraphQlFragmentString[]{NewsFeedDefaultsGraphQL.getAttachmentMedia(), NewsFeedDefaultsGraphQL.getAttachmentMediaWithFaceboxAndTag(), NewsFeedDefaultsGraphQL.getAudioAttachmentFields(), FeedbackDefaultsGraphQL.getBaseFeedbackFields(), celebrationsFeedUnitItemFragment(), collectionsRatingFeedUnitItemFragment(), FetchComposerPrivacyOptions.composerPrivacyOptionsFields(), creativePagesYouMayLikeFeedUnitItemFragment(), NewsFeedDefaultsGraphQL.getDefaultActorFields(), NewsFeedDefaultsGraphQL.getDefaultEditHistoryStoryFragment(), defaultFeedbackFragment(), CommonGraphQL2.getDefaultImageFields(), CommonGraphQL.getDefaultImageSizeFields(), NewsFeedDefaultsGraphQL.getDefaultInlineActivitiesFragment(), CommonGraphQL.getDefaultLocationFields(), CommonGraphQL2.getDefaultNameFields(), CommonGraphQL2.getDefaultNamePartFields(), CommonGraphQL2.getDefaultPageInfoFields(), NewsFeedDefaultsGraphQL.getDefaultProfileFields(), NewsFeedDefaultsGraphQL.getDefaultReportInfoFields(), SaveDefaultsGraphQL.getDefaultSavableObjectFields(), SaveDefaultsGraphQL.getDefaultSavedCollectionFields(), NewsFeedDefaultsGraphQL.getDefaultStorySaveInfoFields(), NewsFeedDefaultsGraphQL.getDefaultStorySaveInfoItemFields(), CommonGraphQL2.getDefaultTextWithEntitiesFields(), CommonGraphQL2.getDefaultTextWithEntitiesLongFields(), ApiSharedFragmentsGraphQL.getDefaultTextWithEntitiesWithAggregatedRangesFields(), defaultTextWithEntitiesWithRangesFragment(), CommonGraphQL2.getDefaultUrlFields(), digitalGoodFeedUnitItemFragment(), discoveryFeedUnitFieldsFragment(), discoveryFeedUnitItemFragment(), NewsFeedDefaultsGraphQL.getFBPhotoFaceBox(), NewsFeedDefaultsGraphQL.getFBPhotoFaceBoxesFragment(), NewsFeedDefaultsGraphQL.getFBPhotoTagFragment(), NewsFeedDefaultsGraphQL.getFBPhotoTagsFragment(), feedUnitFragment(), feedUnitVideoFieldsFragment(), NewsFeedDefaultsGraphQL.getFitnessAttachmentFields(), friendsNearbyFeedUnitFieldsFragment(), friendsNearbyFeedUnitItemFragment(), groupsYouShouldJoinFeedUnitItemFragment(), NewsFeedDefaultsGraphQL.getInnerApplicationFields(), MinutiaeDefaultsGraphQL.getMinutiaeIconFields(), MinutiaeDefaultsGraphQL.getMinutiaeTaggableActivityFields(), mobileZeroUpsellFeedUnitItemFragment(), NewsFeedDefaultsGraphQL.getNegativeFeedbackActionsConnectionFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsAttatchments(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsAttatchmentsWithFaceboxAndTag(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsEventPlaceFields(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsExtraFieldsActionLinks(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsExtraFieldsForDefaultAttachment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsExtraFieldsForStoryAttachment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsFeedUnitDepth1(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsFeedUnitDepthWithFaceboxAndTag2(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsHomeStoryDepth1(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsHomeStoryFields(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsHomeStoryFieldsWithFaceboxAndTag(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsPlaceFields(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryActionLinkFields(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryAttachmentFields(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryFeedbackFields(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryIdFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStorySuffixTextWithEntitiesWithRanges(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryTitleFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryTitleTextWithEntitiesWithRanges(), NewsFeedDefaultsGraphQL.getNewsFeedExplicitPlaceFields(), NewsFeedDefaultsGraphQL.getNewsFeedStoryAttachmentTargetExperienceFields(), pymlWithLargeImageFeedUnitItemFragment(), pagesYouMayLikeFeedUnitItemFragment(), FetchPaginatedPeopleYouMayKnowGraphQL.getPaginatedPeopleYouMayKnowFeedUnitUsersConnection(), peopleYouMayKnowFeedUnitItemFragment(), placeStarSurveyFeedUnitItemFragment(), placeStarSurveyItemFieldsFragment(), premiumVideoFragment(), presenceFeedUnitItemFragment(), FetchComposerPrivacyOptions.privacyAudienceMemberFields(), FetchComposerPrivacyOptions.privacyOptionFieldsForComposer(), FetchComposerPrivacyOptions.privacyOptionIconFields(), recommendedApplicationsFeedUnitItemFragment(), savedCollectionFeedUnitItemFragment(), savedCollectionFeedUnitItemFieldsFragment(), FeedbackDefaultsGraphQL.getSimpleFeedbackFields(), socialWifiFeedUnitItemFragment(), sponsoredDataFragment(), NewsFeedDefaultsGraphQL.getStoryAttachmentAppAdLinkTarget(), NewsFeedDefaultsGraphQL.getStoryAttachmentFields(), NewsFeedDefaultsGraphQL.getStoryAttachmentFieldsWithFaceboxAndTag(), NewsFeedDefaultsGraphQL.getStoryAttachmentFieldsWithoutMedia(), storySetFeedUnitFieldsFragment(), NewsFeedDefaultsGraphQL.getStoryTopicsContextFragment(), structuredSurveyFragment(), NewsFeedDefaultsGraphQL.getSupportedCollectionsFields(), surveyFeedUnitFieldsFragment(), NewsFeedDefaultsGraphQL.getTextAndFriendshipDataWithEntitiesAggregatedRangeFields(), NewsFeedDefaultsGraphQL.getTextWithEntitiesEntityRangeFields(), NewsFeedDefaultsGraphQL.getTextWithEntitiesImageRangeFields(), SaveDefaultsGraphQL.getTimelineAppCollectionBasicFields(), SaveDefaultsGraphQL.getTimelineAppCollectionExtraFields(), NewsFeedDefaultsGraphQL.getTopicFragment(), trendingGamesSummaryFeedUnitItemFragment()});
    }

    public static final GraphQlQueryString newsFeedDebugQuery() {
        // This list follows the main query's list but uses getNewsFeedDefaultsFeedUnitDepth2(). It
        // leaves out the getters named for face boxes and tags, along with
        // getNewsFeedDefaultsExtraFieldsForStoryAttachment(), so keep it in step with this query's
        // text when either changes.
        return new GraphQlQueryString("NewsFeedQueryDepth2Debug", "Query NewsFeedQueryDepth2Debug {viewer(){debug_feed.environment(android).view_mode(<view_mode_param>).refresh_mode(<refresh_mode_param>).orderby(<orderby_home_story_param>).before(<before_home_story_param>).after(<after_home_story_param>).first(<first_home_story_param>){edges{sort_key,deduplication_key,cursor,node{__type__{name},@NewsFeedDefaultsFeedUnitDepth2,@StorySetFeedUnitFields,debug_info.mode(<debug_mode>),@FeedUnitFragment}},page_info{@DefaultPageInfoFields}}}}", "cbf686ae8f9bce741b0ccea6969bd0d1", "10152656202326729", new GraphQlFragmentString[]{NewsFeedDefaultsGraphQL.getAttachmentMedia(), NewsFeedDefaultsGraphQL.getAudioAttachmentFields(), FeedbackDefaultsGraphQL.getBaseFeedbackFields(), celebrationsFeedUnitItemFragment(), collectionsRatingFeedUnitItemFragment(), FetchComposerPrivacyOptions.composerPrivacyOptionsFields(), creativePagesYouMayLikeFeedUnitItemFragment(), NewsFeedDefaultsGraphQL.getDefaultActorFields(), NewsFeedDefaultsGraphQL.getDefaultEditHistoryStoryFragment(), defaultFeedbackFragment(), CommonGraphQL2.getDefaultImageFields(), CommonGraphQL.getDefaultImageSizeFields(), NewsFeedDefaultsGraphQL.getDefaultInlineActivitiesFragment(), CommonGraphQL.getDefaultLocationFields(), CommonGraphQL2.getDefaultNameFields(), CommonGraphQL2.getDefaultNamePartFields(), CommonGraphQL2.getDefaultPageInfoFields(), NewsFeedDefaultsGraphQL.getDefaultProfileFields(), NewsFeedDefaultsGraphQL.getDefaultReportInfoFields(), SaveDefaultsGraphQL.getDefaultSavableObjectFields(), SaveDefaultsGraphQL.getDefaultSavedCollectionFields(), NewsFeedDefaultsGraphQL.getDefaultStorySaveInfoFields(), NewsFeedDefaultsGraphQL.getDefaultStorySaveInfoItemFields(), CommonGraphQL2.getDefaultTextWithEntitiesFields(), CommonGraphQL2.getDefaultTextWithEntitiesLongFields(), ApiSharedFragmentsGraphQL.getDefaultTextWithEntitiesWithAggregatedRangesFields(), defaultTextWithEntitiesWithRangesFragment(), CommonGraphQL2.getDefaultUrlFields(), digitalGoodFeedUnitItemFragment(), discoveryFeedUnitFieldsFragment(), discoveryFeedUnitItemFragment(), feedUnitFragment(), feedUnitVideoFieldsFragment(), NewsFeedDefaultsGraphQL.getFitnessAttachmentFields(), friendsNearbyFeedUnitFieldsFragment(), friendsNearbyFeedUnitItemFragment(), groupsYouShouldJoinFeedUnitItemFragment(), NewsFeedDefaultsGraphQL.getInnerApplicationFields(), MinutiaeDefaultsGraphQL.getMinutiaeIconFields(), MinutiaeDefaultsGraphQL.getMinutiaeTaggableActivityFields(), mobileZeroUpsellFeedUnitItemFragment(), NewsFeedDefaultsGraphQL.getNegativeFeedbackActionsConnectionFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsAttatchments(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsEventPlaceFields(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsExtraFieldsActionLinks(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsExtraFieldsForDefaultAttachment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsFeedUnitDepth1(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsFeedUnitDepth2(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsHomeStoryDepth1(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsHomeStoryFields(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsPlaceFields(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryActionLinkFields(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryAttachmentFields(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryFeedbackFields(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryIdFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStorySuffixTextWithEntitiesWithRanges(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryTitleFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryTitleTextWithEntitiesWithRanges(), NewsFeedDefaultsGraphQL.getNewsFeedExplicitPlaceFields(), NewsFeedDefaultsGraphQL.getNewsFeedStoryAttachmentTargetExperienceFields(), pymlWithLargeImageFeedUnitItemFragment(), pagesYouMayLikeFeedUnitItemFragment(), FetchPaginatedPeopleYouMayKnowGraphQL.getPaginatedPeopleYouMayKnowFeedUnitUsersConnection(), peopleYouMayKnowFeedUnitItemFragment(), placeStarSurveyFeedUnitItemFragment(), placeStarSurveyItemFieldsFragment(), premiumVideoFragment(), presenceFeedUnitItemFragment(), FetchComposerPrivacyOptions.privacyAudienceMemberFields(), FetchComposerPrivacyOptions.privacyOptionFieldsForComposer(), FetchComposerPrivacyOptions.privacyOptionIconFields(), recommendedApplicationsFeedUnitItemFragment(), savedCollectionFeedUnitItemFragment(), savedCollectionFeedUnitItemFieldsFragment(), FeedbackDefaultsGraphQL.getSimpleFeedbackFields(), socialWifiFeedUnitItemFragment(), sponsoredDataFragment(), NewsFeedDefaultsGraphQL.getStoryAttachmentAppAdLinkTarget(), NewsFeedDefaultsGraphQL.getStoryAttachmentFields(), NewsFeedDefaultsGraphQL.getStoryAttachmentFieldsWithoutMedia(), storySetFeedUnitFieldsFragment(), NewsFeedDefaultsGraphQL.getStoryTopicsContextFragment(), structuredSurveyFragment(), NewsFeedDefaultsGraphQL.getSupportedCollectionsFields(), surveyFeedUnitFieldsFragment(), NewsFeedDefaultsGraphQL.getTextAndFriendshipDataWithEntitiesAggregatedRangeFields(), NewsFeedDefaultsGraphQL.getTextWithEntitiesEntityRangeFields(), NewsFeedDefaultsGraphQL.getTextWithEntitiesImageRangeFields(), SaveDefaultsGraphQL.getTimelineAppCollectionBasicFields(), SaveDefaultsGraphQL.getTimelineAppCollectionExtraFields(), NewsFeedDefaultsGraphQL.getTopicFragment(), trendingGamesSummaryFeedUnitItemFragment()});
    }

    /**
     * Requested for Feedback objects and spread by premiumVideoFragment. The comment count comes
     * from one of two fields chosen by the same flag in opposite senses. With
     * <enable_comment_replies> true, only top_level_comments{count} is asked for; with it false,
     * only comments{count}. Code reading the result has to look in the field that matches the
     * flag.
     */
    private static GraphQlFragmentString defaultFeedbackFragment() {
        return new GraphQlFragmentString("DefaultFeedback", "QueryFragment DefaultFeedback : Feedback {id,can_viewer_like,can_viewer_comment,can_viewer_comment_with_photo,does_viewer_like,legacy_api_post_id,comments.unless(<enable_comment_replies>){count},top_level_comments.if(<enable_comment_replies>){count},likers{count}}");
    }

    /**
     * Public, so it can be called from outside this class. It returns text with two kinds of
     * ranges. Plain ranges give an offset and a length into text for one linked entity each; for
     * example, offset 0 and length 5 marks the first five characters. aggregated_ranges cover
     * several entities with a count and sample_entities, each with a picture sized by
     * <profile_image_size> for both width and height.
     */
    public static final GraphQlFragmentString defaultTextWithEntitiesWithRangesFragment() {
        return new GraphQlFragmentString("DefaultTextWithEntitiesWithRanges", "QueryFragment DefaultTextWithEntitiesWithRanges : TextWithEntities {text,ranges{offset,length,entity{__type__{name},id,name,url.site(mobile)}},aggregated_ranges{count,length,offset,sample_entities{__type__{name},id,name,url.site(mobile),profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields}}}}");
    }

    /**
     * Public, and spread by the digital good, recommended app, both pages-you-may-like kinds and
     * large-image item fragments, and by the survey unit. A change to its field list therefore
     * reaches all of them. Every field here is a leaf with no sub-selection, so it depends on no
     * other fragment.
     */
    public static final GraphQlFragmentString sponsoredDataFragment() {
        return new GraphQlFragmentString("SponsoredData", "QueryFragment SponsoredData : SponsoredData {impression_logging_url,third_party_click_tracking_url,third_party_impression_logging_urls,is_demo_ad,min_sponsored_gap,viewability_duration,viewability_percentage,is_eligible_for_invalidation}");
    }

    /**
     * Defines one trending-games item, reached through the trending_games_items alias in
     * feedUnitFragment. The application block holds store links, an average rating, a usage
     * sentence, a logo and screenshots filtered to the ANDROID device.
     */
    private static GraphQlFragmentString trendingGamesSummaryFeedUnitItemFragment() {
        return new GraphQlFragmentString("TrendingGamesSummaryFeedUnitItem", "QueryFragment TrendingGamesSummaryFeedUnitItem : TrendingGamesSummaryFeedUnitItem {profile{id},application{android_urls,android_store_url,average_star_rating,global_usage_summary_sentence{text},name,square_logo{@DefaultImageFields},screenshots.device(ANDROID){@DefaultImageFields}},social_context{text},tracking}");
    }

    /**
     * Uses <presence_profile_pic_size_param> as both width and height, so the picture is requested
     * square. tracking sits beside profile rather than inside it.
     */
    private static GraphQlFragmentString presenceFeedUnitItemFragment() {
        return new GraphQlFragmentString("PresenceFeedUnitItem", "QueryFragment PresenceFeedUnitItem : PresenceFeedUnitItem {profile{id,name,profile_picture.size(<presence_profile_pic_size_param>,<presence_profile_pic_size_param>){@DefaultImageFields}},tracking}");
    }

    private static GraphQlFragmentString friendsNearbyFeedUnitItemFragment() {
        return new GraphQlFragmentString("FriendsNearbyFeedUnitItem", "QueryFragment FriendsNearbyFeedUnitItem : FriendsNearbyFeedUnitItem {profile{id,name,structured_name{@DefaultNameFields},profile_picture.size(<friends_nearby_profile_pic_size_param>,<friends_nearby_profile_pic_size_param>){@DefaultImageFields}},tracking,hideable_token,nearby_context{text}}");
    }

    /**
     * The media field is narrowed by its __type__ name, and its image is filtered by the
     * <media_type> slot. The android_intent, applink and web_fallback_url fields come beside
     * store_id and store_url. The unit reaches this fragment through digital_goods_items, which,
     * unlike the other item lists in feedUnitFragment, asks for no __type__ on each item.
     */
    private static GraphQlFragmentString digitalGoodFeedUnitItemFragment() {
        return new GraphQlFragmentString("DigitalGoodFeedUnitItem", "QueryFragment DigitalGoodFeedUnitItem : DigitalGoodFeedUnitItem {hideable_token,negative_feedback_actions{@NegativeFeedbackActionsConnectionFragment},action_text,content_type,context_sentence{text},detection_strings,explanation,icon{@DefaultImageFields},name,media{__type__{name},image.media_type(<media_type>){@DefaultImageFields},is_playable,playable_url},sponsored_data{@SponsoredData},star_rating{scale,value},store_id,store_url,tracking,target{__type__{name},id},body{text},android_intent_package,android_intent_class,android_intent_data_url,android_applink_args,web_fallback_url,applink_action_text,product_name,applink_can_fallback}");
    }

    /**
     * The profile carries the app's android_app_config (deeplink flag, class name, key hashes,
     * package name) next to its store URL, ratings and two usage sentences. Items arrive through
     * apps_items, the only RecommendedApplicationsFeedUnit field that feedUnitFragment asks for,
     * so this unit has no title alias.
     */
    private static GraphQlFragmentString recommendedApplicationsFeedUnitItemFragment() {
        return new GraphQlFragmentString("RecommendedApplicationsFeedUnitItem", "QueryFragment RecommendedApplicationsFeedUnitItem : RecommendedApplicationsFeedUnitItem {profile{id,android_store_url,average_star_rating,global_usage_summary_sentence{text},social_usage_summary_sentence{text},name,url.site(mobile),android_app_config{can_deeplink,class_name,key_hashes,package_name}},banner{@DefaultImageFields},hideable_token,negative_feedback_actions{@NegativeFeedbackActionsConnectionFragment},body{text},icon{@DefaultImageFields},explanation{text},action_text{text},sponsored_data{@SponsoredData},tracking}");
    }

    private static GraphQlFragmentString celebrationsFeedUnitItemFragment() {
        return new GraphQlFragmentString("CelebrationsFeedUnitItem", "QueryFragment CelebrationsFeedUnitItem : CelebrationsFeedUnitItem {profile{id,name,structured_name{text,parts{part,offset,length}},profile_picture.size(<celebrations_profile_pic_size_param>,<celebrations_profile_pic_size_param>){@DefaultImageFields},cover_photo{photo{image{@DefaultImageFields}}},can_viewer_post,can_viewer_message,can_viewer_send_gift},description{text},gift_recommendations{product{id},product_sku{id},product_reason{text},call_to_action{text},coupon{id,description,url.site(mobile),ineligibility_reason}},tracking}");
    }

    /**
     * Public, and reached through the pymk_items alias in feedUnitFragment. Each profile brings
     * friendship_status, a mutual_friends count and a square picture sized by <pymk_size_param>.
     */
    public static final GraphQlFragmentString peopleYouMayKnowFeedUnitItemFragment() {
        return new GraphQlFragmentString("PeopleYouMayKnowFeedUnitItem", "QueryFragment PeopleYouMayKnowFeedUnitItem : PeopleYouMayKnowFeedUnitItem {profile{id,name,friendship_status,mutual_friends{count},profile_picture.size(<pymk_size_param>,<pymk_size_param>){@DefaultImageFields}},tracking}");
    }

    private static GraphQlFragmentString placeStarSurveyItemFieldsFragment() {
        return new GraphQlFragmentString("PlaceStarSurveyItemFields", "QueryFragment PlaceStarSurveyItemFields : Page {id,name,category_type,category_names,profile_picture.size(<place_star_survey_item_size_param>){@DefaultImageFields},cover_photo{photo{image.size(<page_review_cover_photo_size_param>){@DefaultImageFields}}},address{city},rating_privacy_options.is_selected_option().first(1){edges{@ComposerPrivacyOptionsFields}}}");
    }

    /**
     * The page fields live in placeStarSurveyItemFieldsFragment, so both getters have to stay in
     * the query arrays together. feedUnitFragment reaches this item through creative_pss_items.
     */
    private static GraphQlFragmentString placeStarSurveyFeedUnitItemFragment() {
        return new GraphQlFragmentString("PlaceStarSurveyFeedUnitItem", "QueryFragment PlaceStarSurveyFeedUnitItem : PlaceStarSurveyFeedUnitItem {profile{@PlaceStarSurveyItemFields},hideable_token,negative_feedback_actions{@NegativeFeedbackActionsConnectionFragment},tracking}");
    }

    /**
     * Repeats much of the place-star-survey page selection inline on profile, including the
     * one-edge rating_privacy_options and the <page_review_cover_photo_size_param> cover size. It
     * adds __type__ name, sizes the picture by <collections_rating_pic_size_param>, and adds
     * subtitle and description texts.
     */
    private static GraphQlFragmentString collectionsRatingFeedUnitItemFragment() {
        return new GraphQlFragmentString("CollectionsRatingFeedUnitItem", "QueryFragment CollectionsRatingFeedUnitItem : CollectionsRatingFeedUnitItem {profile{__type__{name},id,name,category_type,profile_picture.size(<collections_rating_pic_size_param>){@DefaultImageFields},cover_photo{photo{image.size(<page_review_cover_photo_size_param>){@DefaultImageFields}}},rating_privacy_options.is_selected_option().first(1){edges{@ComposerPrivacyOptionsFields}}},subtitle{text},description{text},hideable_token,negative_feedback_actions{@NegativeFeedbackActionsConnectionFragment},tracking}");
    }

    /**
     * Typed on Profile. Unlike the square pictures elsewhere, it passes separate
     * <saved_item_pic_width> and <saved_item_pic_height> slots and reuses the same pair for the
     * cover image, so the picture and the cover are requested at the same size.
     */
    private static GraphQlFragmentString savedCollectionFeedUnitItemFieldsFragment() {
        return new GraphQlFragmentString("SavedCollectionFeedUnitItemFields", "QueryFragment SavedCollectionFeedUnitItemFields : Profile {__type__{name},id,url,name,profile_picture.size(<saved_item_pic_width>,<saved_item_pic_height>){@DefaultImageFields},cover_photo{photo{image.size(<saved_item_pic_width>,<saved_item_pic_height>){@DefaultImageFields}}}}");
    }

    /**
     * Spreads the fields above under profile and adds action_links, each typed by __type__ name
     * and spread with the shared story action link fields. The unit itself also asks for action
     * links, through saved_action_links in feedUnitFragment.
     */
    private static GraphQlFragmentString savedCollectionFeedUnitItemFragment() {
        return new GraphQlFragmentString("SavedCollectionFeedUnitItem", "QueryFragment SavedCollectionFeedUnitItem : SavedCollectionFeedUnitItem {profile{__type__{name},@SavedCollectionFeedUnitItemFields},subtitle{text},hideable_token,tracking,action_links{__type__{name},@NewsFeedDefaultsStoryActionLinkFields}}");
    }

    private static GraphQlFragmentString discoveryFeedUnitItemFragment() {
        return new GraphQlFragmentString("DiscoveryFeedUnitItem", "QueryFragment DiscoveryFeedUnitItem : DiscoveryFeedUnitItem {profile{__type__{name},id,name,category_names,profile_picture.size(<discovery_image_size>,<discovery_image_size>){@DefaultImageFields},address{street,city},overall_star_rating{scale,value},supported_collections.of_semantic_type(SAVE){edges{viewer_item_is_in_collection,node{id,url.site(MOBILE),added_item_state_info{name,tip{@DefaultTextWithEntitiesWithAggregatedRangesFields}}}}},page_visits{count},location{@DefaultLocationFields}},subtitle{text},tracking}");
    }

    /**
     * Typed on FeedUnit, so each field is guarded by DiscoveryFeedUnit? and is selected only on
     * nodes of that type. The discovery_ aliases keep creation_time, domain and action_links apart
     * from same-named fields that other unit fragments select on the same node.
     */
    private static GraphQlFragmentString discoveryFeedUnitFieldsFragment() {
        return new GraphQlFragmentString("DiscoveryFeedUnitFields", "QueryFragment DiscoveryFeedUnitFields : FeedUnit {__type__{name},DiscoveryFeedUnit?creation_time as discovery_creation_time,DiscoveryFeedUnit?domain as discovery_domain{type},DiscoveryFeedUnit?action_links as discovery_action_links{__type__{name},url.site(mobile),title,collection{url.site(mobile)}}}");
    }

    /**
     * Follows the discovery item's profile selection, but has no collections, star rating or
     * category_names; it uses short_category_names instead. Items arrive through
     * social_wifi_items.
     */
    private static GraphQlFragmentString socialWifiFeedUnitItemFragment() {
        return new GraphQlFragmentString("SocialWifiFeedUnitItem", "QueryFragment SocialWifiFeedUnitItem : SocialWifiFeedUnitItem {profile{id,name,short_category_names,profile_picture.size(<discovery_image_size>,<discovery_image_size>){@DefaultImageFields},address{street,city},page_visits{count},location{@DefaultLocationFields}},tracking}");
    }

    /**
     * Public. The cover photo is requested once, at <cover_image_size_landscape> with the
     * <ad_media_type> filter, under the alias image_landscape, and focus{x,y} is fetched beside
     * it. social_context and like_sentence both use the ranged text fragment defined above, and
     * unlike the creative variant there is no negative_feedback_actions.
     */
    public static final GraphQlFragmentString pagesYouMayLikeFeedUnitItemFragment() {
        return new GraphQlFragmentString("PagesYouMayLikeFeedUnitItem", "QueryFragment PagesYouMayLikeFeedUnitItem : PagesYouMayLikeFeedUnitItem {profile{id,name,best_description{text},category_names,does_viewer_like,page_likers{count},profile_picture.size(<profile_pic_swipe_size_param>,<profile_pic_swipe_size_param>){@DefaultImageFields},cover_photo{photo{image.size(<cover_image_size_landscape>).media_type(<ad_media_type>) as image_landscape{@DefaultImageFields}},focus{x,y}}},social_context{@DefaultTextWithEntitiesWithRanges},like_sentence{@DefaultTextWithEntitiesWithRanges},hideable_token,sponsored_data{@SponsoredData},tracking}");
    }

    private static GraphQlFragmentString premiumVideoFragment() {
        return new GraphQlFragmentString("PremiumVideoFragment", "QueryFragment PremiumVideoFragment : Video {id,playable_url,captions_url,playable_duration,is_playable,image.size(<angora_attachment_cover_image_size>).media_type(<ad_media_type>){@DefaultImageFields},feedback{@DefaultFeedback},creation_story{id,cache_id,creation_time,tracking,shareable{__type__{name},id},attachments{media{__type__{name},id,image.size(<angora_attachment_cover_image_size>).media_type(<ad_media_type>){@DefaultImageFields}},source{text},url.site(mobile),title,target{__type__{name},application{name,id}},style_list},feedback{@DefaultFeedback}}}");
    }

    /**
     * Has the same profile and cover selection as pagesYouMayLikeFeedUnitItemFragment, but sizes
     * the square picture by <pyml_size_param>. It adds negative_feedback_actions, creative_title,
     * creative_text and a creative image whose size slot <creative_med_img_size> is passed once
     * rather than as width and height.
     */
    private static GraphQlFragmentString creativePagesYouMayLikeFeedUnitItemFragment() {
        return new GraphQlFragmentString("CreativePagesYouMayLikeFeedUnitItem", "QueryFragment CreativePagesYouMayLikeFeedUnitItem : CreativePagesYouMayLikeFeedUnitItem {profile{id,name,best_description{text},category_names,does_viewer_like,page_likers{count},profile_picture.size(<pyml_size_param>,<pyml_size_param>){@DefaultImageFields},cover_photo{photo{image.size(<cover_image_size_landscape>).media_type(<ad_media_type>) as image_landscape{@DefaultImageFields}},focus{x,y}}},social_context{@DefaultTextWithEntitiesWithRanges},like_sentence{@DefaultTextWithEntitiesWithRanges},hideable_token,negative_feedback_actions{@NegativeFeedbackActionsConnectionFragment},sponsored_data{@SponsoredData},tracking,creative_title,creative_text,creative_image.size(<creative_med_img_size>).media_type(<ad_media_type>){@DefaultImageFields}}");
    }

    /**
     * Public. creative_image is requested four times: once unsized with only the media type
     * filter, then at <creative_low_img_size>, <creative_med_img_size> and
     * <creative_high_img_size>, each used for both sides. This yields creative_image,
     * creative_image_low, creative_image_medium and creative_image_high, and the aliases keep the
     * repeated field name from colliding. creative_image_mobile_feed_focus returns an x,y point.
     */
    public static final GraphQlFragmentString pymlWithLargeImageFeedUnitItemFragment() {
        return new GraphQlFragmentString("PYMLWithLargeImageFeedUnitItem", "QueryFragment PYMLWithLargeImageFeedUnitItem : PYMLWithLargeImageFeedUnitItem {profile{id,name,best_description{text},category_names,does_viewer_like,page_likers{count},profile_picture.size(<pyml_size_param>,<pyml_size_param>){@DefaultImageFields}},hideable_token,sponsored_data{@SponsoredData},negative_feedback_actions{@NegativeFeedbackActionsConnectionFragment},tracking,social_context{@DefaultTextWithEntitiesWithRanges},like_sentence{@DefaultTextWithEntitiesWithRanges},creative_text,creative_image.media_type(<ad_media_type>){@DefaultImageFields},creative_image.size(<creative_low_img_size>,<creative_low_img_size>).media_type(<ad_media_type>) as creative_image_low{@DefaultImageFields},creative_image.size(<creative_med_img_size>,<creative_med_img_size>).media_type(<ad_media_type>) as creative_image_medium{@DefaultImageFields},creative_image.size(<creative_high_img_size>,<creative_high_img_size>).media_type(<ad_media_type>) as creative_image_high{@DefaultImageFields},creative_image_mobile_feed_focus{x,y}}");
    }

    private static GraphQlFragmentString feedUnitVideoFieldsFragment() {
        return new GraphQlFragmentString("FeedUnitVideoFields", "QueryFragment FeedUnitVideoFields : FeedUnit {__type__{name},PremiumVideosFeedUnit?page as page{id,name,profile_picture.size(<pyml_size_param>,<pyml_size_param>){@DefaultImageFields}},PremiumVideosFeedUnit?primary_video as primary_video{id},PremiumVideosFeedUnit?videos as videos{@PremiumVideoFragment},PremiumVideosFeedUnit?can_autoplay as can_autoplay,PremiumVideosFeedUnit?negative_feedback_actions as video_negative_feedback_actions{@NegativeFeedbackActionsConnectionFragment}}");
    }

    /**
     * The group's member facepile is limited by group_members.first(<gysj_facepile_count_param>).
     * Each member picture is square at <gysj_facepile_size_param>, a slot separate from the group
     * picture's <gysj_size_param>.
     */
    private static GraphQlFragmentString groupsYouShouldJoinFeedUnitItemFragment() {
        return new GraphQlFragmentString("GroupsYouShouldJoinFeedUnitItem", "QueryFragment GroupsYouShouldJoinFeedUnitItem : GroupsYouShouldJoinFeedUnitItem {profile{id,name,profile_picture.size(<gysj_size_param>,<gysj_size_param>){@DefaultImageFields},viewer_join_state,group_members.first(<gysj_facepile_count_param>){nodes{profile_picture.size(<gysj_facepile_size_param>,<gysj_facepile_size_param>){@DefaultImageFields}}}},item_context{@DefaultTextWithEntitiesWithRanges},tracking}");
    }

    /**
     * The profile carries code and action_text beside its name and a square picture at
     * <mobile_zero_upsell_size_param>, and unlike most item fragments it asks for no id.
     */
    private static GraphQlFragmentString mobileZeroUpsellFeedUnitItemFragment() {
        return new GraphQlFragmentString("MobileZeroUpsellFeedUnitItem", "QueryFragment MobileZeroUpsellFeedUnitItem : MobileZeroUpsellFeedUnitItem {profile{name,code,action_text,profile_picture.size(<mobile_zero_upsell_size_param>,<mobile_zero_upsell_size_param>){@DefaultImageFields}},tracking}");
    }

    /**
     * Guards each field with SurveyFeedUnit? and gives every alias a survey_ prefix. This keeps
     * title, tracking, hideable_token and sponsored_data apart from same-named fields of other
     * units on the node. The survey body comes from structuredSurveyFragment, and the actor's
     * picture reuses <profile_image_size>.
     */
    private static GraphQlFragmentString surveyFeedUnitFieldsFragment() {
        return new GraphQlFragmentString("SurveyFeedUnitFields", "QueryFragment SurveyFeedUnitFields : FeedUnit {__type__{name},SurveyFeedUnit?actor as survey_actor{__type__{name},name,url.site(mobile),profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields}},SurveyFeedUnit?title as survey_title{text},SurveyFeedUnit?survey as survey_content{@StructuredSurvey},SurveyFeedUnit?response as survey_response,SurveyFeedUnit?sponsored_data as survey_sponsored_data{@SponsoredData},SurveyFeedUnit?tracking as survey_tracking,SurveyFeedUnit?hideable_token as survey_hideable_token}");
    }

    /**
     * structured_questions is requested twice. The full form, aliased questions, brings each
     * question's body, class and response options. The form narrowed by first_page(), aliased
     * first_question, brings ids only; the two aliases are needed because one field name cannot
     * carry two selections.
     */
    private static GraphQlFragmentString structuredSurveyFragment() {
        return new GraphQlFragmentString("StructuredSurvey", "QueryFragment StructuredSurvey : StructuredSurvey {id,name,structured_questions as questions{nodes{body{text},id,question_class,response_options{option_text{text},option_value}}},structured_questions.first_page() as first_question{nodes{id}},survey_flow_type}");
    }

    /**
     * Typed on FeedUnit and guarded by FriendsNearbyFeedUnit?. Besides title, creation time and
     * items, it asks for the upsell flag, upsell title and upsell text under friends_nearby_
     * aliases, and its items spread friendsNearbyFeedUnitItemFragment.
     */
    private static GraphQlFragmentString friendsNearbyFeedUnitFieldsFragment() {
        return new GraphQlFragmentString("FriendsNearbyFeedUnitFields", "QueryFragment FriendsNearbyFeedUnitFields : FeedUnit {__type__{name},FriendsNearbyFeedUnit?title as friends_nearby_title{text},FriendsNearbyFeedUnit?creation_time as friends_nearby_creation_time,FriendsNearbyFeedUnit?is_upsell as friends_nearby_is_upsell,FriendsNearbyFeedUnit?upsell_title as friends_nearby_upsell_title{text},FriendsNearbyFeedUnit?upsell_text as friends_nearby_upsell_text{text},FriendsNearbyFeedUnit?items as friends_nearby_items{__type__{name},@FriendsNearbyFeedUnitItem},FriendsNearbyFeedUnit?tracking as friends_nearby_tracking}");
    }

    /**
     * Selects fields by feed unit type: each Type?field clause applies only when the node is that
     * unit. The aliases give each unit's title and items their own keys, so units that both have
     * title and items do not collide. For example, a PeopleYouMayKnowFeedUnit node fills
     * pymk_items, while a GroupsYouShouldJoinFeedUnit node fills gysj_title and gysj_items. The
     * video, discovery, survey and friends-nearby units come in through spread fragments rather
     * than inline.
     */
    private static GraphQlFragmentString feedUnitFragment() {
        return new GraphQlFragmentString("FeedUnitFragment", "QueryFragment FeedUnitFragment : FeedUnit {__type__{name},PeopleYouMayKnowFeedUnit?items as pymk_items{__type__{name},@PeopleYouMayKnowFeedUnitItem},PaginatedPeopleYouMayKnowFeedUnit?all_users{@PaginatedPeopleYouMayKnowFeedUnitUsersConnection},PagesYouMayLikeFeedUnit?title as pyml_title{text},PagesYouMayLikeFeedUnit?items as pyml_items{__type__{name},@PagesYouMayLikeFeedUnitItem},GroupsYouShouldJoinFeedUnit?title as gysj_title{text},GroupsYouShouldJoinFeedUnit?items as gysj_items{__type__{name},@GroupsYouShouldJoinFeedUnitItem},CreativePagesYouMayLikeFeedUnit?title as creative_pyml_title{text},CreativePagesYouMayLikeFeedUnit?items as creative_pyml_items{__type__{name},@CreativePagesYouMayLikeFeedUnitItem},PlaceStarSurveyFeedUnit?title as creative_pss_title{text},PlaceStarSurveyFeedUnit?items as creative_pss_items{__type__{name},@PlaceStarSurveyFeedUnitItem},CollectionsRatingFeedUnit?title as collections_rating_title{text},CollectionsRatingFeedUnit?items as collections_rating_items{__type__{name},@CollectionsRatingFeedUnitItem},SavedCollectionFeedUnit?title as saved_title{text},SavedCollectionFeedUnit?collection as saved_collection{@TimelineAppCollectionExtraFields},SavedCollectionFeedUnit?action_links as saved_action_links{__type__{name},@NewsFeedDefaultsStoryActionLinkFields,title},SavedCollectionFeedUnit?items as saved_items{__type__{name},@SavedCollectionFeedUnitItem},DiscoveryFeedUnit?title as creative_discovery_title{text},DiscoveryFeedUnit?items as creative_discovery_items{__type__{name},@DiscoveryFeedUnitItem},SocialWifiFeedUnit?title as social_wifi_title{text},SocialWifiFeedUnit?items as social_wifi_items{__type__{name},@SocialWifiFeedUnitItem},PYMLWithLargeImageFeedUnit?title as pyml_with_large_image_title{text},PYMLWithLargeImageFeedUnit?items as pyml_with_large_image_items{__type__{name},@PYMLWithLargeImageFeedUnitItem},PYMLWithLargeImageFeedUnit?feed_unit_pagination_identifier as pyml_with_large_image_feed_unit_pagination_identifier,@FeedUnitVideoFields,CelebrationsFeedUnit?title as celebs_title{text},CelebrationsFeedUnit?items as celebs_items{__type__{name},@CelebrationsFeedUnitItem},RecommendedApplicationsFeedUnit?items as apps_items{__type__{name},@RecommendedApplicationsFeedUnitItem},DigitalGoodsFeedUnit?digital_goods as digital_goods_items{@DigitalGoodFeedUnitItem},PresenceFeedUnit?items as presence_items{__type__{name},@PresenceFeedUnitItem},TrendingGamesSummaryFeedUnit?items as trending_games_items{__type__{name},@TrendingGamesSummaryFeedUnitItem},MobileZeroUpsellFeedUnit?title as mobile_zero_upsell_title{text},MobileZeroUpsellFeedUnit?items as mobile_zero_upsell_items{__type__{name},@MobileZeroUpsellFeedUnitItem},@DiscoveryFeedUnitFields,@SurveyFeedUnitFields,@FriendsNearbyFeedUnitFields}");
    }

    private static GraphQlFragmentString storySetFeedUnitFieldsFragment() {
        return new GraphQlFragmentString("StorySetFeedUnitFields", "QueryFragment StorySetFeedUnitFields : StorySet {title{@DefaultTextWithEntitiesWithRanges},stories{@NewsFeedDefaultsHomeStoryDepth1},tracking}");
    }
}
