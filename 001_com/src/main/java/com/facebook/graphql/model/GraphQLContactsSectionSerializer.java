package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLContactsSection as JSON: its JSON-named fields.
 */
public class GraphQLContactsSectionSerializer extends ModelJsonSerializer<GraphQLContactsSection> {
  public GraphQLContactsSectionSerializer() {
    super(GeneratedGraphQLContactsSection.class);
  }
}
