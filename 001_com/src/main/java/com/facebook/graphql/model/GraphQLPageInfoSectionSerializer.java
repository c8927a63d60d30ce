package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLPageInfoSection as JSON: its JSON-named fields.
 */
public class GraphQLPageInfoSectionSerializer extends ModelJsonSerializer<GraphQLPageInfoSection> {
  public GraphQLPageInfoSectionSerializer() {
    super(GeneratedGraphQLPageInfoSection.class);
  }
}
