/*
 * Model for the count of people talking about a page, exposing its inherited count through a final
 * getter. Its JSON is handled by the named deserializer and serializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLPeopleTalkingAboutConnectionDeserializer.class)
@JsonSerialize(using = GraphQLPeopleTalkingAboutConnectionSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLPeopleTalkingAboutConnection extends GeneratedGraphQLPeopleTalkingAboutConnection {
  /**
   * Returns the stored count unchanged; unlike the likers connection it overrides no interface
   * method.
   */
  public final int getCount() {
    return count;
  }

  /**
   * Leaves count at the parent's default.
   */
  public GraphQLPeopleTalkingAboutConnection() {
  }

  protected GraphQLPeopleTalkingAboutConnection(GraphQLPeopleTalkingAboutConnection.Builder builder) {
    // Count and other fields come from the builder through the parent.
    super(builder);
  }

  protected GraphQLPeopleTalkingAboutConnection(final Parcel parcel) {
    // The parent reads all parcel data.
    super(parcel);
  }
}
