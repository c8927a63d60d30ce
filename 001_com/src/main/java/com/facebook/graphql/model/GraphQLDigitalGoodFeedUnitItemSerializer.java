package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLDigitalGoodFeedUnitItem as JSON: its JSON-named fields.
 */
public class GraphQLDigitalGoodFeedUnitItemSerializer extends ModelJsonSerializer<GraphQLDigitalGoodFeedUnitItem> {
  public GraphQLDigitalGoodFeedUnitItemSerializer() {
    super(GeneratedGraphQLDigitalGoodFeedUnitItem.class);
  }
}
