package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLFriendsConnection as JSON: its JSON-named fields.
 */
public class GraphQLFriendsConnectionSerializer extends ModelJsonSerializer<GraphQLFriendsConnection> {
  public GraphQLFriendsConnectionSerializer() {
    super(GeneratedGraphQLFriendsConnection.class);
  }
}
