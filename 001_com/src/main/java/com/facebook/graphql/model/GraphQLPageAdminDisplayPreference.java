/*
 * Admin display preference model whose JSON is handled by its named deserializer and serializer.
 * It adds nothing to its generated parent except the two constructors.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLPageAdminDisplayPreferenceDeserializer.class)
@JsonSerialize(using = GraphQLPageAdminDisplayPreferenceSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLPageAdminDisplayPreference extends GeneratedGraphQLPageAdminDisplayPreference {
  /**
   * Leaves every field at the parent's defaults.
   */
  public GraphQLPageAdminDisplayPreference() {
  }

  protected GraphQLPageAdminDisplayPreference(Parcel parcel) {
    // The parent reads everything, and this class adds no parcel fields of its own.
    super(parcel);
  }
}
