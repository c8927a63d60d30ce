/*
 * Page recommendations connection model that adds no state to its generated parent. Its JSON is
 * handled by the named deserializer and serializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLPageRecommendationsConnectionDeserializer.class)
@JsonSerialize(using = GraphQLPageRecommendationsConnectionSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLPageRecommendationsConnection extends GeneratedGraphQLPageRecommendationsConnection {
  /**
   * Leaves every field at the parent's defaults.
   */
  public GraphQLPageRecommendationsConnection() {
  }

  protected GraphQLPageRecommendationsConnection(Parcel parcel) {
    // The parent reads all parcel data, since this class writes none.
    super(parcel);
  }
}
