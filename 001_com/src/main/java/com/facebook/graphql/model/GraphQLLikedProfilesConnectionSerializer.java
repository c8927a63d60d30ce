package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLLikedProfilesConnection as JSON: its JSON-named fields.
 */
public class GraphQLLikedProfilesConnectionSerializer extends ModelJsonSerializer<GraphQLLikedProfilesConnection> {
  public GraphQLLikedProfilesConnectionSerializer() {
    super(GeneratedGraphQLLikedProfilesConnection.class);
  }
}
