/*
 * Attachment property model that forwards its constructors to GeneratedGraphQLAttachmentProperty
 * and names its Jackson deserializer and serializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLAttachmentPropertyDeserializer.class)
@JsonSerialize(using = GraphQLAttachmentPropertySerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer


public class GraphQLAttachmentProperty extends GeneratedGraphQLAttachmentProperty {
	
	public GraphQLAttachmentProperty() {
		
	}

  /**
   * With no fields declared here, restoring from a Parcel is left entirely to the superclass.
   */
  protected GraphQLAttachmentProperty(Parcel source) {
    super(source);
  }
  
}
