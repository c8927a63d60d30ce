/*
 * Model that adds nothing to the generated parent. Its JSON goes through the annotated
 * deserializer and serializer, and its Parcel reading goes through the parent.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The GraphQLFriendsYouMayInviteConnection model; its fields are those of {@link GeneratedGraphQLFriendsYouMayInviteConnection}.
 */
@JsonDeserialize(using = GraphQLFriendsYouMayInviteConnectionDeserializer.class)
@JsonSerialize(using = GraphQLFriendsYouMayInviteConnectionSerializer.class)
public class GraphQLFriendsYouMayInviteConnection extends GeneratedGraphQLFriendsYouMayInviteConnection {
  public GraphQLFriendsYouMayInviteConnection() {
  }

  /**
   * Rebuilds the model from a Parcel by delegating the whole parcel to the parent constructor.
   */
  protected GraphQLFriendsYouMayInviteConnection(Parcel parcel) {
    super(parcel);
  }
}
