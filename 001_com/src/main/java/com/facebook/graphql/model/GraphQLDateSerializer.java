package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLDate as JSON: its JSON-named fields.
 */
public class GraphQLDateSerializer extends ModelJsonSerializer<GraphQLDate> {
  public GraphQLDateSerializer() {
    super(GeneratedGraphQLDate.class);
  }
}
