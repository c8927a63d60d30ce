package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLAttributionEntry as JSON: its JSON-named fields.
 */
public class GraphQLAttributionEntrySerializer extends ModelJsonSerializer<GraphQLAttributionEntry> {
  public GraphQLAttributionEntrySerializer() {
    super(GeneratedGraphQLAttributionEntry.class);
  }
}
