package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLLifeEventUnit as JSON: its JSON-named fields.
 */
public class GraphQLLifeEventUnitSerializer extends ModelJsonSerializer<GraphQLLifeEventUnit> {
  public GraphQLLifeEventUnitSerializer() {
    super(GeneratedGraphQLLifeEventUnit.class);
  }
}
