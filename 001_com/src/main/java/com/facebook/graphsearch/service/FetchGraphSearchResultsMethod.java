/*
 * Turns a query string into a GraphQL request and the server's JSON into a list of nodes: getQuery
 * supplies the same query text for every input, getParams fills its two placeholders, and
 * parseResponse reads the reply.
 */
package com.facebook.graphsearch.service;

import com.facebook.graphql.model.GraphQLCatchallNode;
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
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;

/**
 * Fetches a search's results (the GraphQL query GraphSearchQuery, this rebuild's: no file names
 * it): the first results of the query text, each a node with its type, id and name.
 */
public class FetchGraphSearchResultsMethod
    extends AbstractPersistedGraphQlApiMethod<String, ArrayList<GraphQLCatchallNode>> {
  /**
   * Every request fills the count placeholder with this value, so each call asks for the first 20
   * results.
   */
  public static final int RESULTS_COUNT = 20;
  private static final GraphQlQueryString QUERY = new GraphQlQueryString("GraphSearchQuery",
      "Query GraphSearchQuery {graph_search_query(<query>){results.first(<count>)"
          + "{nodes{__type__{name},id,name}}}}", null, null, new GraphQlFragmentString[0]);

  public FetchGraphSearchResultsMethod(GraphQLProtocolHelper protocolHelper,
      GraphQlDisablePersistedQuery disablePersistedQuery) {
    super(protocolHelper, disablePersistedQuery);
  }

  public static FetchGraphSearchResultsMethod getInstance(InjectorLike injector) {
    return new FetchGraphSearchResultsMethod(GraphQLProtocolHelper.getInstance(injector),
        GraphQlDisablePersistedQuery.a(injector));
  }

  @Override
  public IGraphQlQuery getQuery(String query) {
    return QUERY;
  }

  @Override
  public GraphQlQueryParamSet getParams(String query) {
    // For the input "pizza" the parameters are query=pizza and count=20.
    return new GraphQlQueryParamSet$Builder().set("query", query).set("count", RESULTS_COUNT)
        .build();
  }

  @Override
  public ArrayList<GraphQLCatchallNode> parseResponse(String query, ApiResponse response,
      JsonParser parser) throws Exception {
    JsonNode nodes = parser.readValueAsTree();
    // path never returns null, so a missing results or nodes field yields a missing node that the
    // array check below rejects; null here comes only from a reply with no content.
    nodes = nodes == null ? null : nodes.path("results").path("nodes");
    if (nodes == null || !nodes.isArray()) {
      throw new Exception("Invalid JSON result");
    }
    ArrayList<GraphQLCatchallNode> results = new ArrayList<>();
    // Converts each array element with the parser's codec; an empty array gives an empty list, and
    // an element that fails to convert throws out of the method. Example:
    // {"results":{"nodes":[{"id":"1"},{"id":"2"}]}} yields two nodes in server order.
    for (JsonNode node : nodes) {
      results.add(parser.getCodec().treeToValue(node, GraphQLCatchallNode.class));
    }
    return results;
  }
}
