package com.facebook.api.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The feedback fragments: the base fields of a feedback and the counts a feed story shows. Each getter builds
 * a new fragment; the name after QueryFragment is the one queries give after @.
 */
public final class FeedbackDefaultsGraphQL {
  private FeedbackDefaultsGraphQL() {
  }

  public static final GraphQlFragmentString getBaseFeedbackFields() {
    return new GraphQlFragmentString("BaseFeedbackFields",
        "QueryFragment BaseFeedbackFields : Feedback {id,legacy_api_post_id,can_viewer_like,can_viewer_comment,can_viewer_comment_with_photo,does_viewer_like}");
  }

  public static final GraphQlFragmentString getSimpleFeedFeedback() {
    return new GraphQlFragmentString("SimpleFeedFeedback",
        "QueryFragment SimpleFeedFeedback : Feedback {id,legacy_api_post_id,can_viewer_like,can_viewer_comment,can_viewer_comment_with_photo,does_viewer_like,likers{count},comments{count},top_level_comments{count}}");
  }

  /** The same fragment as {@link #getSimpleFeedFeedback}, under the name the feed query calls. */
  public static final GraphQlFragmentString getSimpleFeedbackFields() {
    return getSimpleFeedFeedback();
  }
}
