package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLPageLikersConnection as JSON: its JSON-named fields.
 */
public class GraphQLPageLikersConnectionSerializer extends ModelJsonSerializer<GraphQLPageLikersConnection> {
  public GraphQLPageLikersConnectionSerializer() {
    super(GeneratedGraphQLPageLikersConnection.class);
  }
}
