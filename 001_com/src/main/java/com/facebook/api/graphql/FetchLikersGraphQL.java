/*
 * Builds two liker queries for a single feedback node. Both select
 * SocialFeedbackWithoutCountsFields, LikersOfFeedbackField and comments{count}, and they differ
 * only in their last selection; their fragment arrays differ by exactly one entry to match.
 */
package com.facebook.api.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.graphql.querybuilder.common.CommonGraphQL;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2;

public final class FetchLikersGraphQL {


    /**
     * FetchLikersWithInteractors
     *
     */
    public static final GraphQlQueryString getLikersWithInteractorsQuery() {
        // Ends with @FeedbackInteractorsField where the static variant has seen_by{count}, which
        // is why FeedbackInteractorsField appears in this array and not in the other.
        return new GraphQlQueryString("LikersWithInteractors", "Query LikersWithInteractors {node(<feedback_id>){__type__{name},@SocialFeedbackWithoutCountsFields,@LikersOfFeedbackField,comments{count},@FeedbackInteractorsField}}", "fe733e05857d28f84e6c9b076b6f5c8f", "10152641770661729", getLikersWithInteractorsQuery_fragments());
    }

    private static final GraphQlFragmentString[] getLikersWithInteractorsQuery_fragments() {
        // Eleven entries: the ten from the static list plus FeedbackInteractorsField, in the same
        // relative order.
        return new GraphQlFragmentString[]{FeedbackDefaultsGraphQL.getBaseFeedbackFields(), CommonGraphQL.getDefaultImageFields(), NewsFeedDefaultsGraphQL.getLikerProfileFragment(), CommonGraphQL2.getDefaultLinkFields(), CommonGraphQL2.getDefaultProfilePictureFields(), CommonGraphQL2.getDefaultUrlFields(), NewsFeedDefaultsGraphQL.getEntityFragment(), NewsFeedDefaultsGraphQL.getFeedbackInteractorsField(), NewsFeedDefaultsGraphQL.getLikersOfFeedbackField(), NewsFeedDefaultsGraphQL.getSocialFeedbackWithoutCountsFields(), NewsFeedDefaultsGraphQL.getTextWithEntitiesFragment()};
    }

    /**
     * Query fetching the likers of a feedback.
     *
     */
    public static final GraphQlQueryString getStaticLikersQuery() {
        // Asks for seen_by{count} inline instead of interactors, so it needs no extra fragment for
        // that field.
        return new GraphQlQueryString("StaticLikers", "Query StaticLikers {node(<feedback_id>){__type__{name},@SocialFeedbackWithoutCountsFields,@LikersOfFeedbackField,comments{count},seen_by{count}}}", "901e95cbac3ec8dc72946942ebf929c7", "10152641770676729", getStaticLikersQuery_fragments());
    }

    private static final GraphQlFragmentString[] getStaticLikersQuery_fragments() {
        return new GraphQlFragmentString[]{FeedbackDefaultsGraphQL.getBaseFeedbackFields(), CommonGraphQL.getDefaultImageFields(), NewsFeedDefaultsGraphQL.getLikerProfileFragment(), CommonGraphQL2.getDefaultLinkFields(), CommonGraphQL2.getDefaultProfilePictureFields(), CommonGraphQL2.getDefaultUrlFields(), NewsFeedDefaultsGraphQL.getEntityFragment(), NewsFeedDefaultsGraphQL.getLikersOfFeedbackField(), NewsFeedDefaultsGraphQL.getSocialFeedbackWithoutCountsFields(), NewsFeedDefaultsGraphQL.getTextWithEntitiesFragment()};
    }
}
