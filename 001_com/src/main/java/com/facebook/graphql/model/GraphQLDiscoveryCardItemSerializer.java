package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLDiscoveryCardItem as JSON: its JSON-named fields.
 */
public class GraphQLDiscoveryCardItemSerializer extends ModelJsonSerializer<GraphQLDiscoveryCardItem> {
  public GraphQLDiscoveryCardItemSerializer() {
    super(GeneratedGraphQLDiscoveryCardItem.class);
  }
}
