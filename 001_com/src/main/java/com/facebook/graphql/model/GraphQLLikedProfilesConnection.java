/*
 * Model whose fields and Parcel reading come from the generated parent. JSON goes through the
 * annotated deserializer and serializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The GraphQLLikedProfilesConnection model; its fields are those of {@link GeneratedGraphQLLikedProfilesConnection}.
 */
@JsonDeserialize(using = GraphQLLikedProfilesConnectionDeserializer.class)
@JsonSerialize(using = GraphQLLikedProfilesConnectionSerializer.class)
public class GraphQLLikedProfilesConnection extends GeneratedGraphQLLikedProfilesConnection {
  public GraphQLLikedProfilesConnection() {
  }

  /**
   * Rebuilds the model from a Parcel by passing it to the parent constructor.
   */
  protected GraphQLLikedProfilesConnection(Parcel parcel) {
    super(parcel);
  }
}
