package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLPhoneNumber as JSON: its JSON-named fields.
 */
public class GraphQLPhoneNumberSerializer extends ModelJsonSerializer<GraphQLPhoneNumber> {
  public GraphQLPhoneNumberSerializer() {
    super(GeneratedGraphQLPhoneNumber.class);
  }
}
