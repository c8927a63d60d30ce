package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLPage as JSON: its JSON-named fields.
 */
public class GraphQLPageSerializer extends ModelJsonSerializer<GraphQLPage> {
  public GraphQLPageSerializer() {
    super(GeneratedGraphQLPage.class);
  }
}
