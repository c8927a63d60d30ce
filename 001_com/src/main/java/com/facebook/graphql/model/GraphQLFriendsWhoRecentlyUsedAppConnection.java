/*
 * Model that takes its fields and Parcel reading from the generated parent class. JSON goes
 * through the matching deserializer and serializer named in the annotations.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The GraphQLFriendsWhoRecentlyUsedAppConnection model; its fields are those of {@link GeneratedGraphQLFriendsWhoRecentlyUsedAppConnection}.
 */
@JsonDeserialize(using = GraphQLFriendsWhoRecentlyUsedAppConnectionDeserializer.class)
@JsonSerialize(using = GraphQLFriendsWhoRecentlyUsedAppConnectionSerializer.class)
public class GraphQLFriendsWhoRecentlyUsedAppConnection extends GeneratedGraphQLFriendsWhoRecentlyUsedAppConnection {
  public GraphQLFriendsWhoRecentlyUsedAppConnection() {
  }

  /**
   * Rebuilds the model from a Parcel by passing it straight to the parent constructor. This class
   * reads nothing itself.
   */
  protected GraphQLFriendsWhoRecentlyUsedAppConnection(Parcel parcel) {
    super(parcel);
  }
}
