/*
 * Gift coupon model that inherits all fields and Parcel reading from the generated parent. Its
 * JSON is bound to the annotated deserializer and serializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The GraphQLGiftCoupon model; its fields are those of {@link GeneratedGraphQLGiftCoupon}.
 */
@JsonDeserialize(using = GraphQLGiftCouponDeserializer.class)
@JsonSerialize(using = GraphQLGiftCouponSerializer.class)
public class GraphQLGiftCoupon extends GeneratedGraphQLGiftCoupon {
  public GraphQLGiftCoupon() {
  }

  /**
   * Rebuilds from a Parcel by delegating entirely to the parent.
   */
  protected GraphQLGiftCoupon(Parcel parcel) {
    super(parcel);
  }
}
