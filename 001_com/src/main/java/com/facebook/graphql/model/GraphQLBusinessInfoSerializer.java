package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLBusinessInfo as JSON: its JSON-named fields.
 */
public class GraphQLBusinessInfoSerializer extends ModelJsonSerializer<GraphQLBusinessInfo> {
  public GraphQLBusinessInfoSerializer() {
    super(GeneratedGraphQLBusinessInfo.class);
  }
}
