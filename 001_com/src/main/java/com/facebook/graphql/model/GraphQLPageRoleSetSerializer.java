package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLPageRoleSet as JSON: its JSON-named fields.
 */
public class GraphQLPageRoleSetSerializer extends ModelJsonSerializer<GraphQLPageRoleSet> {
  public GraphQLPageRoleSetSerializer() {
    super(GeneratedGraphQLPageRoleSet.class);
  }
}
