package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLPageCouponsConnection as JSON: its JSON-named fields.
 */
public class GraphQLPageCouponsConnectionSerializer extends ModelJsonSerializer<GraphQLPageCouponsConnection> {
  public GraphQLPageCouponsConnectionSerializer() {
    super(GeneratedGraphQLPageCouponsConnection.class);
  }
}
