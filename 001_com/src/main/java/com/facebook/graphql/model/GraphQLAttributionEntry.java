/*
 * Attribution entry model that adds nothing and forwards to GeneratedGraphQLAttributionEntry, with
 * annotations naming its Jackson deserializer and serializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLAttributionEntryDeserializer.class)
@JsonSerialize(using = GraphQLAttributionEntrySerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer


public class GraphQLAttributionEntry extends GeneratedGraphQLAttributionEntry {
	
	public GraphQLAttributionEntry() {
		
	}

  /**
   * The superclass alone reads the Parcel, as this class holds no fields.
   */
  protected GraphQLAttributionEntry(Parcel source) {
    super(source);
  }
  
}
