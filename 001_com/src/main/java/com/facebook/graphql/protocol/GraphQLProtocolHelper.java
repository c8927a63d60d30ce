package com.facebook.graphql.protocol;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.IGraphQlQuery;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Builds the request of a GraphQL call: POST graphql with the query's persisted id (query_id)
 * or, when persisted queries are off or the query has no id, its full text (q), and the
 * parameter values as a JSON object (query_params). The answer is read through a JSON parser.
 */
public class GraphQLProtocolHelper {
  private final ObjectMapper objectMapper;

  @Inject
  public GraphQLProtocolHelper(ObjectMapper objectMapper) {
    this.objectMapper = objectMapper;
  }

  public static GraphQLProtocolHelper getInstance(InjectorLike injector) {
    return new GraphQLProtocolHelper(FbObjectMapper.getInstance(injector));
  }

  public static GraphQLProtocolHelper a(InjectorLike injector) {
    return getInstance(injector);
  }

  public ApiRequest buildRequest(IGraphQlQuery query, GraphQlQueryParamSet params,
      boolean persisted) throws JsonProcessingException {
    List<NameValuePair> pairs = Lists.newArrayList();
    if (persisted && query.getPersistedId() != null) {
      pairs.add(new BasicNameValuePair("query_id", query.getPersistedId()));
    } else {
      pairs.add(new BasicNameValuePair("q", query.getQueryText()));
    }
    pairs.add(new BasicNameValuePair("query_params",
        objectMapper.writeValueAsString(params.getParams())));
    return new ApiRequest(query.getName(), "POST", "graphql", pairs, ApiResponseType.JSONPARSER);
  }
}
