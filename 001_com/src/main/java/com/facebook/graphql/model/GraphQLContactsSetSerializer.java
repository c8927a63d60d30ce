package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLContactsSet as JSON: its JSON-named fields.
 */
public class GraphQLContactsSetSerializer extends ModelJsonSerializer<GraphQLContactsSet> {
  public GraphQLContactsSetSerializer() {
    super(GeneratedGraphQLContactsSet.class);
  }
}
