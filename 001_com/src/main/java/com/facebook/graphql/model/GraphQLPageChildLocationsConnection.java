/*
 * Child locations connection model whose JSON is handled by its named deserializer and serializer.
 * It adds no state to its generated parent and only exposes the two constructors.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLPageChildLocationsConnectionDeserializer.class)
@JsonSerialize(using = GraphQLPageChildLocationsConnectionSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLPageChildLocationsConnection extends GeneratedGraphQLPageChildLocationsConnection {
  /**
   * Leaves every field at the parent's defaults.
   */
  public GraphQLPageChildLocationsConnection() {
  }

  protected GraphQLPageChildLocationsConnection(Parcel parcel) {
    // The parent reads all parcel data, since this class writes none of its own.
    super(parcel);
  }
}
