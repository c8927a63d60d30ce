package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLPhone as JSON: its JSON-named fields.
 */
public class GraphQLPhoneSerializer extends ModelJsonSerializer<GraphQLPhone> {
  public GraphQLPhoneSerializer() {
    super(GeneratedGraphQLPhone.class);
  }
}
