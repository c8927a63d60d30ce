package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * JSON goes through the named deserializer and serializer; all state is the parent's.
 */
@JsonDeserialize(using = GraphQLViewerVisitsConnectionDeserializer.class)
@JsonSerialize(using = GraphQLViewerVisitsConnectionSerializer.class)
public class GraphQLViewerVisitsConnection extends GeneratedGraphQLViewerVisitsConnection {
  public GraphQLViewerVisitsConnection() {
  }

  protected GraphQLViewerVisitsConnection(Parcel parcel) {
    super(parcel);
  }
}
