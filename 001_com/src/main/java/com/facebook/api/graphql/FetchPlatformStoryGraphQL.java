/*
 * Builds two queries that fetch one story by <platform_id> through a story root, and each also
 * asks for insights{total_reach} and promotion_status. They differ in the story fragment they
 * spread: getPlatformStoryQuery uses the social feedback variant and getStoryFeedbackQuery the
 * complete feedback variant. Each private method returns the fragment list that matches its
 * variant; the two lists share most entries and differ only in the feedback fragments. Each call
 * allocates a new query and a new array.
 */
package com.facebook.api.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.graphql.querybuilder.common.CommonGraphQL;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2;

public final class FetchPlatformStoryGraphQL {


    /**
     * Query fetching a platform story with its social feedback.
     *
     */
    public static final GraphQlQueryString getPlatformStoryQuery() {
        // Spreads NewsFeedDefaultsHomeStoryWithSocialFeedbackDepth2; insights and promotion_status
        // are selected beside it at the story level rather than inside a fragment, and the same
        // two fields appear word for word in getStoryFeedbackQuery.
        return new GraphQlQueryString("StaticGraphQlPlatformStoryQuery", "Query StaticGraphQlPlatformStoryQuery {story(<platform_id>){@NewsFeedDefaultsHomeStoryWithSocialFeedbackDepth2,insights{total_reach},promotion_status}}", "736528453d7401bd705ab1de90706010", "10152655249781729", getPlatformStoryQuery_fragments());
    }

    private static final GraphQlFragmentString[] getPlatformStoryQuery_fragments() {
        // Contains the social-feedback chain, HomeStoryFieldsWithSocialFeedback with its Depth1
        // and Depth2 fragments, plus NewsFeedDefaultsSocialFeedbackFragment and
        // SocialFeedbackWithoutCountsFields. It has no comment, comments connection, top-level
        // comments, interactors or complete feedback fragments, which is the main contrast with
        // the list further down. Both lists also carry title, attribution, story id, topic and
        // topics-context fragments that the notification query lacks.
        return new GraphQlFragmentString[]{NewsFeedDefaultsGraphQL.getAttachmentMedia(), NewsFeedDefaultsGraphQL.getAttachmentPropertiesFragment(), FeedbackDefaultsGraphQL.getBaseFeedbackFields(), NewsFeedDefaultsGraphQL.getDefaultActorFragment(), NewsFeedDefaultsGraphQL.getDefaultEditHistoryStoryFragment(), CommonGraphQL2.getDefaultIconFields(), CommonGraphQL.getDefaultImageFields(), NewsFeedDefaultsGraphQL.getDefaultInlineActivitiesFragment(), CommonGraphQL.getDefaultNameFields(), NewsFeedDefaultsGraphQL.getDefaultPageFragment(), NewsFeedDefaultsGraphQL.getDefaultPlaceFragment(), SaveDefaultsGraphQL.getSavableFields(), SaveDefaultsGraphQL.getSaveInfoFields(), NewsFeedDefaultsGraphQL.getDefaultStoryActorFragment(), NewsFeedDefaultsGraphQL.getDefaultTimeRangeFragment(), CommonGraphQL2.getDefaultProfilePictureFields(), CommonGraphQL2.getDefaultUrlFields(), ApiSharedFragmentsGraphQL.getActorFields(), NewsFeedDefaultsGraphQL.getEntityFragment(), CommonGraphQL2.getEventFields(), NewsFeedDefaultsGraphQL.getFeedbackViewerFragment(), NewsFeedDefaultsGraphQL.getImageFragment(), MinutiaeDefaultsGraphQL.getMinutiaeActionFields(), MinutiaeDefaultsGraphQL.getMinutiaeObjectFields(), NewsFeedDefaultsGraphQL.getMultiShareAttachmentFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryIdFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsFeedbackFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsHomeStoryActorsFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsHomeStoryAttachmentsFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsHomeStoryFieldsWithSocialFeedback(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsHomeStoryWithSocialFeedbackDepth1(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsHomeStoryWithSocialFeedbackDepth2(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsPrivacyScopeFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsSocialFeedbackFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryActionLinksFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryAttributionFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryHeaderFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryMessageFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStorySummaryFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryTitleFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsTimelineFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsWithTagsFragment(), NewsFeedDefaultsGraphQL.getNewsFeedMediaFragment(), FeedbackDefaultsGraphQL.getSimpleFeedFeedback(), NewsFeedDefaultsGraphQL.getSocialFeedbackWithoutCountsFields(), NewsFeedDefaultsGraphQL.getSponsoredDataFragment(), NewsFeedDefaultsGraphQL.getStoryAttachmentFields(), NewsFeedDefaultsGraphQL.getStoryAttachmentFieldsWithoutMedia(), NewsFeedDefaultsGraphQL.getStoryTopicsContextFragment(), NewsFeedDefaultsGraphQL.getSupportedCollectionsFields(), NewsFeedDefaultsGraphQL.getTaggedPlaceFragment(), NewsFeedDefaultsGraphQL.getTextWithEntitiesFragment(), NewsFeedDefaultsGraphQL.getThumbnailFragment(), NewsFeedDefaultsGraphQL.getTrackingFragment(), SaveDefaultsGraphQL.getSavedCollectionFields(), SaveDefaultsGraphQL.getViewerSavedStateFields(), NewsFeedDefaultsGraphQL.getTopicFragment()};
    }

    /**
     * Query fetching a platform story with its complete feedback.
     *
     */
    public static final GraphQlQueryString getStoryFeedbackQuery() {
        // Matches getPlatformStoryQuery except for the spread,
        // NewsFeedDefaultsHomeStoryWithCompleteFeedbackDepth2; changing the spread without
        // changing the fragment list leaves the list out of step with the text.
        return new GraphQlQueryString("StaticGraphQLStoryFeedbackQuery", "Query StaticGraphQLStoryFeedbackQuery {story(<platform_id>){@NewsFeedDefaultsHomeStoryWithCompleteFeedbackDepth2,insights{total_reach},promotion_status}}", "e2b5f4ed584f80fb49de40413e5a62a0", "10152655249741729", getStoryFeedbackQuery_fragments());
    }

    private static final GraphQlFragmentString[] getStoryFeedbackQuery_fragments() {
        // Swaps the five social-feedback entries for eight others: the complete-feedback chain
        // (HomeStoryFieldsWithCompleteFeedback with Depth1 and Depth2), CommentFragment,
        // CommentsConnectionFragment, FeedbackInteractorsField, NewsFeedDefaultsCompleteFeedback
        // and TopLevelCommentsConnectionFragment. Worked count: the platform story list has 57
        // entries, and 57 minus 5 plus 8 gives the 60 here.
        return new GraphQlFragmentString[]{NewsFeedDefaultsGraphQL.getAttachmentMedia(), NewsFeedDefaultsGraphQL.getAttachmentPropertiesFragment(), FeedbackDefaultsGraphQL.getBaseFeedbackFields(), NewsFeedDefaultsGraphQL.getCommentFragment(), NewsFeedDefaultsGraphQL.getCommentsConnectionFragment(), NewsFeedDefaultsGraphQL.getDefaultActorFragment(), NewsFeedDefaultsGraphQL.getDefaultEditHistoryStoryFragment(), CommonGraphQL2.getDefaultIconFields(), CommonGraphQL.getDefaultImageFields(), NewsFeedDefaultsGraphQL.getDefaultInlineActivitiesFragment(), CommonGraphQL.getDefaultNameFields(), NewsFeedDefaultsGraphQL.getDefaultPageFragment(), NewsFeedDefaultsGraphQL.getDefaultPlaceFragment(), SaveDefaultsGraphQL.getSavableFields(), SaveDefaultsGraphQL.getSaveInfoFields(), NewsFeedDefaultsGraphQL.getDefaultStoryActorFragment(), NewsFeedDefaultsGraphQL.getDefaultTimeRangeFragment(), CommonGraphQL2.getDefaultProfilePictureFields(), CommonGraphQL2.getDefaultUrlFields(), ApiSharedFragmentsGraphQL.getActorFields(), NewsFeedDefaultsGraphQL.getEntityFragment(), CommonGraphQL2.getEventFields(), NewsFeedDefaultsGraphQL.getFeedbackInteractorsField(), NewsFeedDefaultsGraphQL.getFeedbackViewerFragment(), NewsFeedDefaultsGraphQL.getImageFragment(), MinutiaeDefaultsGraphQL.getMinutiaeActionFields(), MinutiaeDefaultsGraphQL.getMinutiaeObjectFields(), NewsFeedDefaultsGraphQL.getMultiShareAttachmentFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryIdFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsCompleteFeedback(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsFeedbackFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsHomeStoryActorsFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsHomeStoryAttachmentsFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsHomeStoryFieldsWithCompleteFeedback(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsHomeStoryWithCompleteFeedbackDepth1(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsHomeStoryWithCompleteFeedbackDepth2(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsPrivacyScopeFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryActionLinksFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryAttributionFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryHeaderFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryMessageFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStorySummaryFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryTitleFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsTimelineFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsWithTagsFragment(), NewsFeedDefaultsGraphQL.getNewsFeedMediaFragment(), FeedbackDefaultsGraphQL.getSimpleFeedFeedback(), NewsFeedDefaultsGraphQL.getSponsoredDataFragment(), NewsFeedDefaultsGraphQL.getStoryAttachmentFields(), NewsFeedDefaultsGraphQL.getStoryAttachmentFieldsWithoutMedia(), NewsFeedDefaultsGraphQL.getStoryTopicsContextFragment(), NewsFeedDefaultsGraphQL.getSupportedCollectionsFields(), NewsFeedDefaultsGraphQL.getTaggedPlaceFragment(), NewsFeedDefaultsGraphQL.getTextWithEntitiesFragment(), NewsFeedDefaultsGraphQL.getThumbnailFragment(), NewsFeedDefaultsGraphQL.getTrackingFragment(), SaveDefaultsGraphQL.getSavedCollectionFields(), SaveDefaultsGraphQL.getViewerSavedStateFields(), NewsFeedDefaultsGraphQL.getTopLevelCommentsConnectionFragment(), NewsFeedDefaultsGraphQL.getTopicFragment()};
    }
}
