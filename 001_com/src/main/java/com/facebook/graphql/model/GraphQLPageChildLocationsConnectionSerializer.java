package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLPageChildLocationsConnection as JSON: its JSON-named fields.
 */
public class GraphQLPageChildLocationsConnectionSerializer extends ModelJsonSerializer<GraphQLPageChildLocationsConnection> {
  public GraphQLPageChildLocationsConnectionSerializer() {
    super(GeneratedGraphQLPageChildLocationsConnection.class);
  }
}
