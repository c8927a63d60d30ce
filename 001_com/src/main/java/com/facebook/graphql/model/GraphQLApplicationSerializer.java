package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLApplication as JSON: its JSON-named fields.
 */
public class GraphQLApplicationSerializer extends ModelJsonSerializer<GraphQLApplication> {
  public GraphQLApplicationSerializer() {
    super(GeneratedGraphQLApplication.class);
  }
}
