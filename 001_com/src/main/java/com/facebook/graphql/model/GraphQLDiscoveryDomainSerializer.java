package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLDiscoveryDomain as JSON: its JSON-named fields.
 */
public class GraphQLDiscoveryDomainSerializer extends ModelJsonSerializer<GraphQLDiscoveryDomain> {
  public GraphQLDiscoveryDomainSerializer() {
    super(GeneratedGraphQLDiscoveryDomain.class);
  }
}
