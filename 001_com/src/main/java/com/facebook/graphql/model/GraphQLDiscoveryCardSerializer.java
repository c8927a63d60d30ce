package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLDiscoveryCard as JSON: its JSON-named fields.
 */
public class GraphQLDiscoveryCardSerializer extends ModelJsonSerializer<GraphQLDiscoveryCard> {
  public GraphQLDiscoveryCardSerializer() {
    super(GeneratedGraphQLDiscoveryCard.class);
  }
}
