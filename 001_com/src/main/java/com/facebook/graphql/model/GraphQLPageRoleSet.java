/*
 * Page role set model whose JSON is handled by its named deserializer and serializer. It only
 * exposes the two constructors of its generated parent.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLPageRoleSetDeserializer.class)
@JsonSerialize(using = GraphQLPageRoleSetSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLPageRoleSet extends GeneratedGraphQLPageRoleSet {
  /**
   * Leaves every field at the parent's defaults.
   */
  public GraphQLPageRoleSet() {
  }

  protected GraphQLPageRoleSet(Parcel in) {
    // The parent reads all parcel data.
    super(in);
  }
}
