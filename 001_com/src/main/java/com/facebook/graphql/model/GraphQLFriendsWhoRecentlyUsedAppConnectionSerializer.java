/*
 * Serializes the recently-used-app connection by handing the generated parent class, not the model
 * class, to ModelJsonSerializer.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLFriendsWhoRecentlyUsedAppConnection as JSON: its JSON-named fields.
 */
public class GraphQLFriendsWhoRecentlyUsedAppConnectionSerializer extends ModelJsonSerializer<GraphQLFriendsWhoRecentlyUsedAppConnection> {
  public GraphQLFriendsWhoRecentlyUsedAppConnectionSerializer() {
    super(GeneratedGraphQLFriendsWhoRecentlyUsedAppConnection.class);
  }
}
