/*
 * Supplies the persisted GraphQL query, its variables and the parser for fetching who liked a
 * feedback. A boolean provider picks the query on each call, so a change of that flag affects
 * later fetches without a new instance. The profile picture size comes from the story helper,
 * resolved each time params are built. parseResponse reads the feedback node with Jackson.
 */
package com.facebook.api.ufiservices;

import com.facebook.api.graphql.FetchLikersGraphQL;
import com.facebook.common.time.SystemClock;
import com.facebook.graphql.executor.GraphQLFetch;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryParamSet$Builder;
import com.facebook.graphql.query.IGraphQlQuery;
import com.facebook.graphql.util.GraphQLImageHelper;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.story.GraphQLStoryHelper;
import com.fasterxml.jackson.core.JsonParser;

import javax.inject.Provider;

/**
 * The UFI's GraphQL fetch of a feedback's likers by the feedback's id (with the viewer's
 * interactors where enabled): the answer is the feedback's node.
 */
public class FetchLikersMethod extends AbstractPersistedGraphQlApiMethod<String, GraphQLFeedback>
    implements GraphQLFetch {
  /**
   * The most likers one fetch asks for, sent as max_likers.
   */
  private static final int MAX_LIKERS = 50;

  /**
   * Kept as a Provider and resolved inside getParams, so the image size is read when the request
   * is built.
   */
  private final Provider<GraphQLStoryHelper> storyHelperProvider;
  private final GraphQLImageHelper imageHelper;
  private final Provider<Boolean> isInteractorsEnabledProvider;
  private final SystemClock clock;

  public FetchLikersMethod(Provider<GraphQLStoryHelper> storyHelperProvider,
      GraphQLImageHelper imageHelper, Provider<Boolean> isInteractorsEnabledProvider,
      SystemClock clock, GraphQLProtocolHelper protocolHelper,
      GraphQlDisablePersistedQuery disablePersistedQuery) {
    super(protocolHelper, disablePersistedQuery);
    this.storyHelperProvider = storyHelperProvider;
    this.imageHelper = imageHelper;
    this.isInteractorsEnabledProvider = isInteractorsEnabledProvider;
    this.clock = clock;
  }

  @Override
  public IGraphQlQuery getQuery(String feedbackId) {
    // Read on every call: true picks the query with the viewer's interactors, false the static
    // likers query.
    return isInteractorsEnabledProvider.get() ? FetchLikersGraphQL.getLikersWithInteractorsQuery()
        : FetchLikersGraphQL.getStaticLikersQuery();
  }

  @Override
  public GraphQlQueryParamSet getParams(String feedbackId) {
    // For id "7" and a helper size of 100, the variables are feedback_id=7, max_likers=50 and
    // profile_image_size=100.
    return new GraphQlQueryParamSet$Builder().set("feedback_id", feedbackId)
        .set("max_likers", MAX_LIKERS)
        .set("profile_image_size", storyHelperProvider.get().getProfileImageSize()).build();
  }

  @Override
  public GraphQLFeedback parseResponse(String feedbackId, ApiResponse response, JsonParser parser)
      throws Exception {
    // Binds the JSON at the parser's position into a GraphQLFeedback through Jackson.
    return parser.readValueAs(GraphQLFeedback.class);
  }
}
