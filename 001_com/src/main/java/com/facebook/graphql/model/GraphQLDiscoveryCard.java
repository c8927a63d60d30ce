/*
 * Jackson reads and writes this model through the deserializer and serializer named on it.
 * Unparcelling hands the Parcel to the generated parent's constructor.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The GraphQLDiscoveryCard model; its fields are those of {@link GeneratedGraphQLDiscoveryCard}.
 */
@JsonDeserialize(using = GraphQLDiscoveryCardDeserializer.class)
@JsonSerialize(using = GraphQLDiscoveryCardSerializer.class)
public class GraphQLDiscoveryCard extends GeneratedGraphQLDiscoveryCard {
  public GraphQLDiscoveryCard() {
  }

  /**
   * The parent reads the fields from the parcel; this only passes it on.
   */
  protected GraphQLDiscoveryCard(Parcel parcel) {
    super(parcel);
  }
}
