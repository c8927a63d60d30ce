/*
 * Album model with no state of its own: each constructor hands straight to GeneratedGraphQLAlbum,
 * and the class annotations send Jackson to GraphQLAlbumDeserializer and GraphQLAlbumSerializer
 * for JSON reading and writing.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLAlbumDeserializer.class)
@JsonSerialize(using = GraphQLAlbumSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer


public class GraphQLAlbum extends GeneratedGraphQLAlbum {
	
	public GraphQLAlbum() {
		
	}

  /**
   * This class declares no fields, so the superclass reading the Parcel is the whole restore.
   */
  protected GraphQLAlbum(Parcel source) {
    super(source);
  }
	
  /* builder constructor */
  
  protected GraphQLAlbum(final GraphQLAlbum.Builder builder) {
    super(builder);
  }
  
  
}
