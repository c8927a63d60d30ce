package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLContact as JSON: its JSON-named fields.
 */
public class GraphQLContactSerializer extends ModelJsonSerializer<GraphQLContact> {
  public GraphQLContactSerializer() {
    super(GeneratedGraphQLContact.class);
  }
}
