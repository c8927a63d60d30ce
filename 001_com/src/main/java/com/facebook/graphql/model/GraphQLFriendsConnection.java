/*
 * Jackson reads and writes this model through the deserializer and serializer named on it.
 * Unparcelling hands the Parcel to the generated parent's constructor.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The GraphQLFriendsConnection model; its fields are those of {@link GeneratedGraphQLFriendsConnection}.
 */
@JsonDeserialize(using = GraphQLFriendsConnectionDeserializer.class)
@JsonSerialize(using = GraphQLFriendsConnectionSerializer.class)
public class GraphQLFriendsConnection extends GeneratedGraphQLFriendsConnection {
  public GraphQLFriendsConnection() {
  }

  /**
   * The parent reads the fields from the parcel; this only passes it on, unchanged.
   */
  protected GraphQLFriendsConnection(Parcel parcel) {
    super(parcel);
  }
}
