/*
 * Page likers connection model that satisfies GraphQLProfileList by returning its inherited count.
 * Its JSON is handled by the named deserializer and serializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLPageLikersConnectionDeserializer.class)
@JsonSerialize(using = GraphQLPageLikersConnectionSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLPageLikersConnection extends GeneratedGraphQLPageLikersConnection 
    implements GraphQLProfileList {

  /**
   * Returns the stored count as is, and being final it cannot be changed by subclasses.
   */
  @Override
  public final int getCount() {
    return count;
  }

  /**
   * Leaves count and other fields at the parent's defaults.
   */
  public GraphQLPageLikersConnection() {
  }

  protected GraphQLPageLikersConnection(GraphQLPageLikersConnection.Builder builder) {
    // Count and other fields come from the builder through the parent.
    super(builder);
  }

  protected GraphQLPageLikersConnection(final Parcel parcel) {
    // The parent reads all parcel data.
    super(parcel);
  }
}
