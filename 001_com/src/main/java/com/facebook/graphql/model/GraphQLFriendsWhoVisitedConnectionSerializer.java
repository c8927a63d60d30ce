package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLFriendsWhoVisitedConnection as JSON: its JSON-named fields.
 */
public class GraphQLFriendsWhoVisitedConnectionSerializer extends ModelJsonSerializer<GraphQLFriendsWhoVisitedConnection> {
  public GraphQLFriendsWhoVisitedConnectionSerializer() {
    super(GeneratedGraphQLFriendsWhoVisitedConnection.class);
  }
}
