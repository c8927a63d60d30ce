package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLPageRecommendationsConnection as JSON: its JSON-named fields.
 */
public class GraphQLPageRecommendationsConnectionSerializer extends ModelJsonSerializer<GraphQLPageRecommendationsConnection> {
  public GraphQLPageRecommendationsConnectionSerializer() {
    super(GeneratedGraphQLPageRecommendationsConnection.class);
  }
}
