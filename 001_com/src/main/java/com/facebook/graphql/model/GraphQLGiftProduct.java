/*
 * Gift product model that inherits all fields and Parcel reading from the generated parent. JSON
 * is bound to the annotated deserializer and serializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The GraphQLGiftProduct model; its fields are those of {@link GeneratedGraphQLGiftProduct}.
 */
@JsonDeserialize(using = GraphQLGiftProductDeserializer.class)
@JsonSerialize(using = GraphQLGiftProductSerializer.class)
public class GraphQLGiftProduct extends GeneratedGraphQLGiftProduct {
  public GraphQLGiftProduct() {
  }

  /**
   * Rebuilds from a Parcel by delegating entirely to the parent.
   */
  protected GraphQLGiftProduct(Parcel parcel) {
    super(parcel);
  }
}
