package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLCatchallNode as JSON: its JSON-named fields.
 */
public class GraphQLCatchallNodeSerializer extends ModelJsonSerializer<GraphQLCatchallNode> {
  public GraphQLCatchallNodeSerializer() {
    super(GraphQLCatchallNode.class);
  }
}
