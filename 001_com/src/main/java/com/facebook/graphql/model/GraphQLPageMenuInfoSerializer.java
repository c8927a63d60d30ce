package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLPageMenuInfo as JSON: its JSON-named fields.
 */
public class GraphQLPageMenuInfoSerializer extends ModelJsonSerializer<GraphQLPageMenuInfo> {
  public GraphQLPageMenuInfoSerializer() {
    super(GeneratedGraphQLPageMenuInfo.class);
  }
}
