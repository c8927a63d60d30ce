package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLGiftCoupon as JSON: its JSON-named fields.
 */
public class GraphQLGiftCouponSerializer extends ModelJsonSerializer<GraphQLGiftCoupon> {
  public GraphQLGiftCouponSerializer() {
    super(GeneratedGraphQLGiftCoupon.class);
  }
}
