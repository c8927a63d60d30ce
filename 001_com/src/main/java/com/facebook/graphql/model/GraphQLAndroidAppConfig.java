/*
 * Android app config model that only forwards to GeneratedGraphQLAndroidAppConfig and names the
 * Jackson deserializer and serializer to use for it.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLAndroidAppConfigDeserializer.class)
@JsonSerialize(using = GraphQLAndroidAppConfigSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer


public class GraphQLAndroidAppConfig extends GeneratedGraphQLAndroidAppConfig {
	
	public GraphQLAndroidAppConfig() {
		
	}

  /**
   * No fields are declared here, so the superclass reads everything from the Parcel.
   */
  protected GraphQLAndroidAppConfig(Parcel source) {
    super(source);
  }
  
}
