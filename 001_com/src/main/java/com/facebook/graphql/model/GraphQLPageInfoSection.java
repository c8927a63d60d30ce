/*
 * Page info section model whose JSON is handled by its named deserializer and serializer. It adds
 * no state to its generated parent and passes builder and parcel construction straight through.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLPageInfoSectionDeserializer.class)
@JsonSerialize(using = GraphQLPageInfoSectionSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLPageInfoSection extends GeneratedGraphQLPageInfoSection {
  /**
   * Leaves every field at the parent's defaults.
   */
  public GraphQLPageInfoSection() {
  }

  protected GraphQLPageInfoSection(GraphQLPageInfoSection.Builder builder) {
    // All fields come from the builder through the parent.
    super(builder);
  }

  protected GraphQLPageInfoSection(Parcel parcel) {
    // The parent reads all parcel data.
    super(parcel);
  }
}
