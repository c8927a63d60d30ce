package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * JSON goes through the named deserializer and serializer; all state is the parent's.
 */
@JsonDeserialize(using = GraphQLPageVisitsConnectionDeserializer.class)
@JsonSerialize(using = GraphQLPageVisitsConnectionSerializer.class)
public class GraphQLPageVisitsConnection extends GeneratedGraphQLPageVisitsConnection {
  public GraphQLPageVisitsConnection() {
  }

  protected GraphQLPageVisitsConnection(Parcel parcel) {
    super(parcel);
  }
}
