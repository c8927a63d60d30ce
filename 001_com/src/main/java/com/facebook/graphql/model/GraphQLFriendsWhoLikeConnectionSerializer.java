package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLFriendsWhoLikeConnection as JSON: its JSON-named fields.
 */
public class GraphQLFriendsWhoLikeConnectionSerializer extends ModelJsonSerializer<GraphQLFriendsWhoLikeConnection> {
  public GraphQLFriendsWhoLikeConnectionSerializer() {
    super(GeneratedGraphQLFriendsWhoLikeConnection.class);
  }
}
