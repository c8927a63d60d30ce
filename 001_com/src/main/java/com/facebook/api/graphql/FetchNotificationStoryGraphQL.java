/*
 * Builds the notification story query, which looks up a node by <node_id> and applies both a story
 * fragment and a notification fragment to it. The private method supplies the fragment list, which
 * is the largest of the feedback-only queries because the story fragment brings in attachments,
 * actors, privacy, feedback, comments and save fields. Each call returns a new query and a new
 * array.
 */
package com.facebook.api.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.graphql.querybuilder.common.CommonGraphQL;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2;

public final class FetchNotificationStoryGraphQL {


    /**
     * Fetch notification stories by id.
     *
     */
    public static final GraphQlQueryString getNotificationStoryQuery() {
        // Uses a generic node root instead of story and also requests __type__{name}. Apart from
        // that, its only selections are two top-level spreads:
        // NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth3 and NotificationDefaultFields.
        return new GraphQlQueryString("NotificationStoryQueryDepth3", "Query NotificationStoryQueryDepth3 {node(<node_id>){__type__{name},@NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth3,@NotificationDefaultFields}}", "fb3487df3b6053d9a88bb7f6b50bd11c", "10152655249816729", getNotificationStoryQuery_fragments());
    }

    private static final GraphQlFragmentString[] getNotificationStoryQuery_fragments() {
        // Carries all three depth levels of the notification story fragment, Depth1 through
        // Depth3, plus NotifStoryFieldsWithCompleteFeedback. It draws on NewsFeedDefaultsGraphQL,
        // CommonGraphQL, CommonGraphQL2, SaveDefaultsGraphQL, MinutiaeDefaultsGraphQL,
        // ApiSharedFragmentsGraphQL, FeedbackDefaultsGraphQL and NotificationDefaultsGraphQL,
        // using the last only for NotificationDefaultFields. Unlike the platform story lists, it
        // has notification attachment, shareable and sub-story fragments, and no title,
        // attribution, story id or topic fragments.
        return new GraphQlFragmentString[]{NewsFeedDefaultsGraphQL.getAttachmentMedia(), NewsFeedDefaultsGraphQL.getAttachmentPropertiesFragment(), FeedbackDefaultsGraphQL.getBaseFeedbackFields(), NewsFeedDefaultsGraphQL.getCommentFragment(), NewsFeedDefaultsGraphQL.getCommentsConnectionFragment(), NewsFeedDefaultsGraphQL.getDefaultActorFragment(), NewsFeedDefaultsGraphQL.getDefaultEditHistoryStoryFragment(), CommonGraphQL2.getDefaultIconFields(), CommonGraphQL.getDefaultImageFields(), NewsFeedDefaultsGraphQL.getDefaultInlineActivitiesFragment(), CommonGraphQL.getDefaultNameFields(), NewsFeedDefaultsGraphQL.getDefaultPageFragment(), NewsFeedDefaultsGraphQL.getDefaultPlaceFragment(), SaveDefaultsGraphQL.getSavableFields(), SaveDefaultsGraphQL.getSaveInfoFields(), NewsFeedDefaultsGraphQL.getDefaultStoryActorFragment(), NewsFeedDefaultsGraphQL.getDefaultTimeRangeFragment(), CommonGraphQL2.getDefaultProfilePictureFields(), CommonGraphQL2.getDefaultUrlFields(), ApiSharedFragmentsGraphQL.getActorFields(), NewsFeedDefaultsGraphQL.getEntityFragment(), CommonGraphQL2.getEventFields(), NewsFeedDefaultsGraphQL.getFeedbackInteractorsField(), NewsFeedDefaultsGraphQL.getFeedbackViewerFragment(), NewsFeedDefaultsGraphQL.getImageFragment(), MinutiaeDefaultsGraphQL.getMinutiaeActionFields(), MinutiaeDefaultsGraphQL.getMinutiaeObjectFields(), NewsFeedDefaultsGraphQL.getMultiShareAttachmentFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsAttachmentMediaWithPreview(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsCompleteFeedback(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsFeedbackFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsHomeStoryActorsFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsHomeStoryAttachmentsFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsNotifStoryFieldsWithCompleteFeedback(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsNotifStoryAttachmentsFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsNotifStoryShareableFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth1(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth2(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth3(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsPrivacyScopeFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsSubStoryFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryActionLinksFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryHeaderFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStoryMessageFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsStorySummaryFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsTimelineFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsWithTagsFragment(), NewsFeedDefaultsGraphQL.getNewsFeedMediaFragment(), NotificationDefaultsGraphQL.getNotificationDefaultFields(), FeedbackDefaultsGraphQL.getSimpleFeedFeedback(), NewsFeedDefaultsGraphQL.getSponsoredDataFragment(), NewsFeedDefaultsGraphQL.getStoryAttachmentFields(), NewsFeedDefaultsGraphQL.getStoryAttachmentFieldsWithoutMedia(), NewsFeedDefaultsGraphQL.getSupportedCollectionsFields(), NewsFeedDefaultsGraphQL.getTaggedPlaceFragment(), NewsFeedDefaultsGraphQL.getTextWithEntitiesFragment(), NewsFeedDefaultsGraphQL.getThumbnailFragment(), NewsFeedDefaultsGraphQL.getTrackingFragment(), SaveDefaultsGraphQL.getSavedCollectionFields(), SaveDefaultsGraphQL.getViewerSavedStateFields(), NewsFeedDefaultsGraphQL.getTopLevelCommentsConnectionFragment()};
    }
}
