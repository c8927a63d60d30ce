/*
 * Coupons connection model that adds no state to its generated parent. Its JSON is handled by the
 * named deserializer and serializer, and it only exposes the two constructors.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLPageCouponsConnectionDeserializer.class)
@JsonSerialize(using = GraphQLPageCouponsConnectionSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLPageCouponsConnection extends GeneratedGraphQLPageCouponsConnection{
  /**
   * Leaves every field at the parent's defaults.
   */
  public GraphQLPageCouponsConnection() {
  }

  protected GraphQLPageCouponsConnection(Parcel parcel) {
    // The parent reads all parcel data.
    super(parcel);
  }
}
