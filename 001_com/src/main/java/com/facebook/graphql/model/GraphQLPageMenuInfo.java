/*
 * Page menu info model whose JSON is handled by its named deserializer and serializer. It adds
 * nothing to its generated parent beyond the two constructors.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLPageMenuInfoDeserializer.class)
@JsonSerialize(using = GraphQLPageMenuInfoSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLPageMenuInfo extends GeneratedGraphQLPageMenuInfo {
  /**
   * Leaves every field at the parent's defaults.
   */
  public GraphQLPageMenuInfo() {
  }

  protected GraphQLPageMenuInfo(Parcel parcel) {
    // The parent reads all parcel data.
    super(parcel);
  }
}
