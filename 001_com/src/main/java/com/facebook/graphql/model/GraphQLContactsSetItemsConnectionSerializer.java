package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLContactsSetItemsConnection as JSON: its JSON-named fields.
 */
public class GraphQLContactsSetItemsConnectionSerializer extends ModelJsonSerializer<GraphQLContactsSetItemsConnection> {
  public GraphQLContactsSetItemsConnectionSerializer() {
    super(GeneratedGraphQLContactsSetItemsConnection.class);
  }
}
