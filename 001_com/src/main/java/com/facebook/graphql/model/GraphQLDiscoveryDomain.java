/*
 * Jackson reads and writes this model through the deserializer and serializer named on it.
 * Unparcelling hands the Parcel to the generated parent's constructor.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The GraphQLDiscoveryDomain model; its fields are those of {@link GeneratedGraphQLDiscoveryDomain}.
 */
@JsonDeserialize(using = GraphQLDiscoveryDomainDeserializer.class)
@JsonSerialize(using = GraphQLDiscoveryDomainSerializer.class)
public class GraphQLDiscoveryDomain extends GeneratedGraphQLDiscoveryDomain {
  public GraphQLDiscoveryDomain() {
  }

  /**
   * The parent reads the fields from the parcel; this only passes it on.
   */
  protected GraphQLDiscoveryDomain(Parcel parcel) {
    super(parcel);
  }
}
