package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLPageStarRatersConnection as JSON: its JSON-named fields.
 */
public class GraphQLPageStarRatersConnectionSerializer extends ModelJsonSerializer<GraphQLPageStarRatersConnection> {
  public GraphQLPageStarRatersConnectionSerializer() {
    super(GeneratedGraphQLPageStarRatersConnection.class);
  }
}
