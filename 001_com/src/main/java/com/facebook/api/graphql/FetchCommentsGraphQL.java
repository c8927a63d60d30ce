/*
 * Builds the comment-fetch query for one feedback node and pairs the query text with the fragment
 * definitions it refers to. Each call builds a new query object and a new fragment array, so
 * callers share neither.
 */
package com.facebook.api.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.graphql.querybuilder.common.CommonGraphQL;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2;

public final class FetchCommentsGraphQL {


    /**
     * Query fetching feedback comments by feedback id.
     */
    public static final GraphQlQueryString getFeedbackCommentsQuery() {
        // Names in angle brackets, such as <feedback_id>, <max_comments>, <before_comments> and
        // <after_comments>, are per-request variables. The comments and top_level_comments
        // connections are gated on the same <enable_comment_replies> variable, one with unless and
        // the other with if, and both use the same paging variables. The top-level branch writes
        // its fields inline and also fetches, for each comment, the first entry and count of that
        // comment's own feedback top_level_comments.
        return new GraphQlQueryString("UFIFeedbackQuery", "Query UFIFeedbackQuery {node(<feedback_id>){__type__{name},@SocialFeedbackWithoutCountsFields,comments.unless(<enable_comment_replies>).before(<before_comments>).after(<after_comments>).first(<max_comments>){@CommentsConnectionFragment},top_level_comments.if(<enable_comment_replies>).orderby(toplevel).before(<before_comments>).after(<after_comments>).first(<max_comments>){count,nodes{@CommentFragment,feedback{top_level_comments.orderby(toplevel).first(1){count,edges{node{@CommentFragment}}},id},is_marked_as_spam},page_info{start_cursor,end_cursor,has_previous_page,has_next_page}},likers{count},seen_by{count},viewer_acts_as_page{id,profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields},name}}}", "a21db58f2b841a0370ef027e9559b020", "10152646668571729", getFeedbackCommentsQuery_fragments());
    }

    private static final GraphQlFragmentString[] getFeedbackCommentsQuery_fragments() {
        // Supplies definitions for the fragments named with @ in the text, such as
        // SocialFeedbackWithoutCountsFields, CommentsConnectionFragment, CommentFragment and
        // DefaultImageFields, along with further fragments; keep this list in step whenever the
        // text gains or loses an @ reference.
        return new GraphQlFragmentString[]{NewsFeedDefaultsGraphQL.getAttachmentMedia(), NewsFeedDefaultsGraphQL.getAttachmentPropertiesFragment(), FeedbackDefaultsGraphQL.getBaseFeedbackFields(), NewsFeedDefaultsGraphQL.getCommentFragment(), NewsFeedDefaultsGraphQL.getCommentsConnectionFragment(), CommonGraphQL.getDefaultImageFields(), CommonGraphQL.getDefaultNameFields(), CommonGraphQL2.getDefaultProfilePictureFields(), CommonGraphQL2.getDefaultUrlFields(), ApiSharedFragmentsGraphQL.getActorFields(), NewsFeedDefaultsGraphQL.getEntityFragment(), CommonGraphQL2.getEventFields(), NewsFeedDefaultsGraphQL.getFeedbackViewerFragment(), NewsFeedDefaultsGraphQL.getImageFragment(), NewsFeedDefaultsGraphQL.getNewsFeedDefaultsFeedbackFragment(), NewsFeedDefaultsGraphQL.getNewsFeedMediaFragment(), FeedbackDefaultsGraphQL.getSimpleFeedFeedback(), NewsFeedDefaultsGraphQL.getSocialFeedbackWithoutCountsFields(), NewsFeedDefaultsGraphQL.getSponsoredDataFragment(), NewsFeedDefaultsGraphQL.getStoryAttachmentFields(), NewsFeedDefaultsGraphQL.getStoryAttachmentFieldsWithoutMedia(), NewsFeedDefaultsGraphQL.getSupportedCollectionsFields(), NewsFeedDefaultsGraphQL.getTextWithEntitiesFragment(), SaveDefaultsGraphQL.getSavedCollectionFields(), SaveDefaultsGraphQL.getViewerSavedStateFields()};
    }
}
