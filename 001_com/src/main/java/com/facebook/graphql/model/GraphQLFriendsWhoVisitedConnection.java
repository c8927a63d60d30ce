/*
 * Model whose fields and Parcel reading are inherited from the generated parent. Jackson reaches
 * it only through the deserializer and serializer named in the annotations.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The GraphQLFriendsWhoVisitedConnection model; its fields are those of {@link GeneratedGraphQLFriendsWhoVisitedConnection}.
 */
@JsonDeserialize(using = GraphQLFriendsWhoVisitedConnectionDeserializer.class)
@JsonSerialize(using = GraphQLFriendsWhoVisitedConnectionSerializer.class)
public class GraphQLFriendsWhoVisitedConnection extends GeneratedGraphQLFriendsWhoVisitedConnection {
  public GraphQLFriendsWhoVisitedConnection() {
  }

  /**
   * Rebuilds the model from a Parcel. All reading is left to the parent constructor.
   */
  protected GraphQLFriendsWhoVisitedConnection(Parcel parcel) {
    super(parcel);
  }
}
