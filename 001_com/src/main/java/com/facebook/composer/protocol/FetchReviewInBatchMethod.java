/*
 * Defines a persisted GraphQL query that reads a review's photos, each with its id and image uri,
 * and parses the answer into a recommendation object. The method takes no parameters of its own.
 * Its single query parameter points at another batch operation's result, so it only works inside a
 * batch that also runs an operation named "post_review". getQuery and getParams together supply
 * the query text and the value for its placeholder.
 */
package com.facebook.composer.protocol;

import com.facebook.graphql.model.GraphQLContactRecommendationField;
import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryParamSet$Builder;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.graphql.query.IGraphQlQuery;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import javax.inject.Inject;

/**
 * The review just posted in the same batch (the "post_review" operation's id), read as a
 * recommendation with its photos.
 */
public class FetchReviewInBatchMethod
    extends AbstractPersistedGraphQlApiMethod<Void, GraphQLContactRecommendationField> {
  /**
   * The <review_id> placeholder is filled from the "review_id" entry that getParams supplies.
   */
  static final GraphQlQueryString QUERY = new GraphQlQueryString("FetchReviewQuery",
      "Query FetchReviewQuery {node(<review_id>){photos{id,image{uri}}}}", null, null,
      new GraphQlFragmentString[0]);

  /**
   * Unlike the singleton REST methods, this builds a new method object on every call.
   */
  public static FetchReviewInBatchMethod getInstance(InjectorLike injector) {
    return new FetchReviewInBatchMethod(GraphQLProtocolHelper.getInstance(injector),
        GraphQlDisablePersistedQuery.getInstance(injector));
  }

  @Inject
  public FetchReviewInBatchMethod(GraphQLProtocolHelper protocolHelper,
      GraphQlDisablePersistedQuery disablePersistedQuery) {
    super(protocolHelper, disablePersistedQuery);
  }

  @Override
  public IGraphQlQuery getQuery(Void params) {
    return QUERY;
  }

  @Override
  public GraphQlQueryParamSet getParams(Void params) {
    // This uses Graph API batch reference syntax: the server replaces it with the "id" field of
    // the "post_review" operation's answer, so that operation must come earlier in the same batch.
    return new GraphQlQueryParamSet$Builder().put("review_id", "{result=post_review:$.id}")
        .build();
  }

  @Override
  public GraphQLContactRecommendationField parseResponse(Void params, ApiResponse response,
      JsonParser parser) throws IOException {
    // Jackson binds the parser's current value straight into the model class.
    return parser.readValueAs(GraphQLContactRecommendationField.class);
  }
}
