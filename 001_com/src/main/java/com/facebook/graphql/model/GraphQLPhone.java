/*
 * Phone model that adds no state to its generated parent. Its JSON is handled by the named
 * deserializer and serializer, and builder and parcel construction pass straight through.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLPhoneDeserializer.class)
@JsonSerialize(using = GraphQLPhoneSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLPhone extends GeneratedGraphQLPhone {
  /**
   * Leaves every field at the parent's defaults.
   */
  public GraphQLPhone() {
  }

  protected GraphQLPhone(GraphQLPhone.Builder builder) {
    // All fields come from the builder through the parent.
    super(builder);
  }

  protected GraphQLPhone(final Parcel parcel) {
    // The parent reads all parcel data.
    super(parcel);
  }
}
