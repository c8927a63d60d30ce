package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLPageRecentPostersConnection as JSON: its JSON-named fields.
 */
public class GraphQLPageRecentPostersConnectionSerializer extends ModelJsonSerializer<GraphQLPageRecentPostersConnection> {
  public GraphQLPageRecentPostersConnectionSerializer() {
    super(GeneratedGraphQLPageRecentPostersConnection.class);
  }
}
