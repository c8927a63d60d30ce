/*
 * Recent posters connection model that satisfies GraphQLProfileList by returning its inherited
 * count. Its JSON is handled by the named deserializer and serializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLPageRecentPostersConnectionDeserializer.class)
@JsonSerialize(using = GraphQLPageRecentPostersConnectionSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLPageRecentPostersConnection extends GeneratedGraphQLPageRecentPostersConnection
    implements GraphQLProfileList {

  /**
   * Returns the stored count unchanged, and final keeps subclasses from altering it.
   */
  @Override
  public final int getCount() {
    return count;
  }

  /**
   * Leaves count and other fields at the parent's defaults.
   */
  public GraphQLPageRecentPostersConnection() {
  }

  protected GraphQLPageRecentPostersConnection(final Parcel parcel) {
    // The parent reads all parcel data.
    super(parcel);
  }
}
