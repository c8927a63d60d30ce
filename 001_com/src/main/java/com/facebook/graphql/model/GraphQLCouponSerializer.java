package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLCoupon as JSON: its JSON-named fields.
 */
public class GraphQLCouponSerializer extends ModelJsonSerializer<GraphQLCoupon> {
  public GraphQLCouponSerializer() {
    super(GeneratedGraphQLCoupon.class);
  }
}
