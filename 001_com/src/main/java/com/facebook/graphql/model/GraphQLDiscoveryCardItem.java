/*
 * Jackson reads and writes this model through the deserializer and serializer named on it.
 * Unparcelling hands the Parcel to the generated parent's constructor.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The GraphQLDiscoveryCardItem model; its fields are those of {@link GeneratedGraphQLDiscoveryCardItem}.
 */
@JsonDeserialize(using = GraphQLDiscoveryCardItemDeserializer.class)
@JsonSerialize(using = GraphQLDiscoveryCardItemSerializer.class)
public class GraphQLDiscoveryCardItem extends GeneratedGraphQLDiscoveryCardItem {
  public GraphQLDiscoveryCardItem() {
  }

  /**
   * The parent reads the fields from the parcel; this only passes it on, unchanged.
   */
  protected GraphQLDiscoveryCardItem(Parcel parcel) {
    super(parcel);
  }
}
