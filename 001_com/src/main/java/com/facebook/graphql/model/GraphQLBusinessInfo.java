/*
 * Business info model with no state of its own; each of its constructors, including the one taking
 * a builder, forwards to GeneratedGraphQLBusinessInfo.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLBusinessInfoDeserializer.class)
@JsonSerialize(using = GraphQLBusinessInfoSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer


public class GraphQLBusinessInfo extends GeneratedGraphQLBusinessInfo {
	
	public GraphQLBusinessInfo() {
		
	}

  /**
   * All Parcel reading happens in the superclass.
   */
  protected GraphQLBusinessInfo(Parcel source) {
    super(source);
  }
	
  /* builder constructor */
  
  protected GraphQLBusinessInfo(final GraphQLBusinessInfo.Builder builder) {
    super(builder);
  }
 
  
}
