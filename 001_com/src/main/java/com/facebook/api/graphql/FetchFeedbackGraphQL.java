/*
 * Builds two batch queries that take feedback ids through a plural nodes root. One asks for full
 * feedback; the other asks for a lighter set described by a fragment defined in this class. Each
 * public method pairs its query text with a private fragment-array method, and the lighter variant
 * adds its own fragment from getFetchFeedbackBaseFeedbackFragment. Every call allocates new
 * objects.
 */
package com.facebook.api.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.graphql.querybuilder.common.CommonGraphQL;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2;

public final class FetchFeedbackGraphQL {


    /**
     * Batch query fetching complete feedback by feedback ids.
     */
    public static final GraphQlQueryString getFeedbackBatchQuery() {
        // The body is only the type name plus @NewsFeedDefaultsCompleteFeedback, so every field
        // fetched comes from fragments; changing what is fetched means changing that fragment or
        // the list below.
        return new GraphQlQueryString("StaticFeedbackBatchQuery", "Query StaticFeedbackBatchQuery {nodes(<feedback_id>){__type__{name},@NewsFeedDefaultsCompleteFeedback}}", "5b06055231b7de53dd5beac0b39e9829", "10152646668426729", getFeedbackBatchQuery_fragments());
    }

    private static final GraphQlFragmentString[] getFeedbackBatchQuery_fragments() {
        // Compared with the comments query's list, this one adds FeedbackInteractorsField,
        // NewsFeedDefaultsCompleteFeedback and TopLevelCommentsConnectionFragment and leaves out
        // SocialFeedbackWithoutCountsFields.
        return new GraphQlFragmentString[]{NewsFeedDefaultsGraphQL.getAttachmentMedia(), NewsFeedDefaultsGraphQL.getAttachmentPropertiesFragment(), FeedbackDefaultsGraphQL.getBaseFeedbackFields(), NewsFeedDefaultsGraphQL.getCommentFragment(), NewsFeedDefaultsGraphQL.getCommentsConnectionFragment(), CommonGraphQL.getDefaultImageFields(), CommonGraphQL.getDefaultNameFields(), CommonGraphQL2.getDefaultProfilePictureFields(), CommonGraphQL2.getDefaultUrlFields(), ApiSharedFragmentsGraphQL.getActorFields(), NewsFeedDefaultsGraphQL.getEntityFragment(), CommonGraphQL2.getEventFields(), NewsFeedDefaultsGraphQL.getFeedbackInteractorsField(), NewsFeedDefaultsGraphQL.getFeedbackViewerFragment(), NewsFeedDefaultsGraphQL.getImageFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsCompleteFeedback(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsFeedbackFragment(), NewsFeedDefaultsGraphQL.getNewsFeedMediaFragment(), FeedbackDefaultsGraphQL.getSimpleFeedFeedback(), NewsFeedDefaultsGraphQL.getSponsoredDataFragment(), NewsFeedDefaultsGraphQL.getStoryAttachmentFields(), NewsFeedDefaultsGraphQL.getStoryAttachmentFieldsWithoutMedia(), NewsFeedDefaultsGraphQL.getSupportedCollectionsFields(), NewsFeedDefaultsGraphQL.getTextWithEntitiesFragment(), SaveDefaultsGraphQL.getSavedCollectionFields(), SaveDefaultsGraphQL.getViewerSavedStateFields(), NewsFeedDefaultsGraphQL.getTopLevelCommentsConnectionFragment()};
    }

    /**
     * Batch query fetching base feedback fields and interactors by feedback ids.
     */
    public static final GraphQlQueryString getBaseFeedbackBatchQuery() {
        return new GraphQlQueryString("StaticBaseFeedbackBatchQuery", "Query StaticBaseFeedbackBatchQuery {nodes(<feedback_id>){__type__{name},@FetchFeedbackBaseFeedback}}", "f09bf61d959a41d736e3a269cfb68223", "10152641770651729", getBaseFeedbackBatchQuery_fragments());
    }

    private static GraphQlFragmentString[] getBaseFeedbackBatchQuery_fragments() {
        // Four entries cover the local fragment and each name it spreads:
        // FetchFeedbackBaseFeedback uses @SimpleFeedFeedback and @FeedbackInteractorsField, and
        // BaseFeedbackFields is listed with SimpleFeedFeedback.
        return new GraphQlFragmentString[]{FeedbackDefaultsGraphQL.getBaseFeedbackFields(), NewsFeedDefaultsGraphQL.getFeedbackInteractorsField(), getFetchFeedbackBaseFeedbackFragment(), FeedbackDefaultsGraphQL.getSimpleFeedFeedback()};
    }

    private static GraphQlFragmentString getFetchFeedbackBaseFeedbackFragment() {
        // Declared on type Feedback, so it applies to each node returned by nodes(<feedback_id>);
        // it selects nothing beyond the two fragments it spreads.
        return new GraphQlFragmentString("FetchFeedbackBaseFeedback", "QueryFragment FetchFeedbackBaseFeedback : Feedback {@SimpleFeedFeedback,@FeedbackInteractorsField}");
    }
}
