package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLPageAdminInfo as JSON: its JSON-named fields.
 */
public class GraphQLPageAdminInfoSerializer extends ModelJsonSerializer<GraphQLPageAdminInfo> {
  public GraphQLPageAdminInfoSerializer() {
    super(GeneratedGraphQLPageAdminInfo.class);
  }
}
