package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLFriendsYouMayInviteConnection as JSON: its JSON-named fields.
 */
public class GraphQLFriendsYouMayInviteConnectionSerializer extends ModelJsonSerializer<GraphQLFriendsYouMayInviteConnection> {
  public GraphQLFriendsYouMayInviteConnectionSerializer() {
    super(GeneratedGraphQLFriendsYouMayInviteConnection.class);
  }
}
