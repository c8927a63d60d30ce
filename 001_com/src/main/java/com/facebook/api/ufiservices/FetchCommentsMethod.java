/*
 * Supplies the persisted GraphQL query, its variables and the parser for fetching a feedback's
 * comments. The base class calls getQuery, getParams and parseResponse with the same feedback id.
 * The query itself never depends on the id; only the params carry it.
 */
package com.facebook.api.ufiservices;

import com.facebook.api.graphql.FetchCommentsGraphQL;
import com.facebook.graphql.executor.GraphQLFetch;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryParamSet$Builder;
import com.facebook.graphql.query.IGraphQlQuery;
import com.facebook.http.protocol.ApiResponse;
import com.fasterxml.jackson.core.JsonParser;

/**
 * The UFI's GraphQL fetch of a feedback's comments (UFIFeedbackQuery) by the feedback's id: the
 * answer is the feedback's node, with its flat comments.
 */
public class FetchCommentsMethod extends AbstractPersistedGraphQlApiMethod<String, GraphQLFeedback>
    implements GraphQLFetch {
  /**
   * The most comments one fetch asks for, sent as max_comments.
   */
  private static final int MAX_COMMENTS = 50;

  public FetchCommentsMethod(GraphQLProtocolHelper protocolHelper,
      GraphQlDisablePersistedQuery disablePersistedQuery) {
    super(protocolHelper, disablePersistedQuery);
  }

  @Override
  public IGraphQlQuery getQuery(String feedbackId) {
    return FetchCommentsGraphQL.getFeedbackCommentsQuery();
  }

  @Override
  public GraphQlQueryParamSet getParams(String feedbackId) {
    // For id "42" the variables are feedback_id=42, max_comments=50 and
    // enable_comment_replies=false, so replies to comments are not requested.
    return new GraphQlQueryParamSet$Builder().set("feedback_id", feedbackId)
        .set("max_comments", MAX_COMMENTS).set("enable_comment_replies", false).build();
  }

  @Override
  public GraphQLFeedback parseResponse(String feedbackId, ApiResponse response, JsonParser parser)
      throws Exception {
    // Binds the JSON at the parser's position into a GraphQLFeedback through Jackson.
    return parser.readValueAs(GraphQLFeedback.class);
  }
}
