package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * JSON goes through the named deserializer and serializer; all state is the parent's.
 */
@JsonDeserialize(using = GraphQLPageInfoDeserializer.class)
@JsonSerialize(using = GraphQLPageInfoSerializer.class)
public class GraphQLPageInfo extends GeneratedGraphQLPageInfo {
  public GraphQLPageInfo() {
  }

  protected GraphQLPageInfo(Parcel parcel) {
    super(parcel);
  }
}
