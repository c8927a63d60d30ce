package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLFriendsHereNowConnection as JSON: its JSON-named fields.
 */
public class GraphQLFriendsHereNowConnectionSerializer extends ModelJsonSerializer<GraphQLFriendsHereNowConnection> {
  public GraphQLFriendsHereNowConnectionSerializer() {
    super(GeneratedGraphQLFriendsHereNowConnection.class);
  }
}
