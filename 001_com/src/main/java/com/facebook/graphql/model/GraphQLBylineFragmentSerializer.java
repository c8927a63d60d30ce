package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLBylineFragment as JSON: its JSON-named fields.
 */
public class GraphQLBylineFragmentSerializer extends ModelJsonSerializer<GraphQLBylineFragment> {
  public GraphQLBylineFragmentSerializer() {
    super(GeneratedGraphQLBylineFragment.class);
  }
}
