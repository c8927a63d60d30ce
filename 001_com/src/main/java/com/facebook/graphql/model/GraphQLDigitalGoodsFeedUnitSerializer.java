package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLDigitalGoodsFeedUnit as JSON: its JSON-named fields.
 */
public class GraphQLDigitalGoodsFeedUnitSerializer extends ModelJsonSerializer<GraphQLDigitalGoodsFeedUnit> {
  public GraphQLDigitalGoodsFeedUnitSerializer() {
    super(GeneratedGraphQLDigitalGoodsFeedUnit.class);
  }
}
