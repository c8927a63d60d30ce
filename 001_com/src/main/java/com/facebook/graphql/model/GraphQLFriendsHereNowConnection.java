/*
 * Jackson reads and writes this model through the deserializer and serializer named on it.
 * Unparcelling hands the Parcel to the generated parent's constructor, which reads the fields.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The GraphQLFriendsHereNowConnection model; its fields are those of {@link GeneratedGraphQLFriendsHereNowConnection}.
 */
@JsonDeserialize(using = GraphQLFriendsHereNowConnectionDeserializer.class)
@JsonSerialize(using = GraphQLFriendsHereNowConnectionSerializer.class)
public class GraphQLFriendsHereNowConnection extends GeneratedGraphQLFriendsHereNowConnection {
  public GraphQLFriendsHereNowConnection() {
  }

  /**
   * The parent reads the fields from the parcel; this only passes it on, unchanged.
   */
  protected GraphQLFriendsHereNowConnection(Parcel parcel) {
    super(parcel);
  }
}
