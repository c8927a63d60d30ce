/*
 * Model whose fields and Parcel reading all come from the generated parent, while Jackson is bound
 * to a dedicated deserializer and serializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The GraphQLFriendsWhoLikeConnection model; its fields are those of {@link GeneratedGraphQLFriendsWhoLikeConnection}.
 */
@JsonDeserialize(using = GraphQLFriendsWhoLikeConnectionDeserializer.class)
@JsonSerialize(using = GraphQLFriendsWhoLikeConnectionSerializer.class)
public class GraphQLFriendsWhoLikeConnection extends GeneratedGraphQLFriendsWhoLikeConnection {
  public GraphQLFriendsWhoLikeConnection() {
  }

  /**
   * Rebuilds the model from a Parcel by handing the whole parcel to the parent constructor, which
   * does all of the reading.
   */
  protected GraphQLFriendsWhoLikeConnection(Parcel parcel) {
    super(parcel);
  }
}
