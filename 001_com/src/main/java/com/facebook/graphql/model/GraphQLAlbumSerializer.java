package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a GraphQLAlbum as JSON: its JSON-named fields.
 */
public class GraphQLAlbumSerializer extends ModelJsonSerializer<GraphQLAlbum> {
  public GraphQLAlbumSerializer() {
    super(GeneratedGraphQLAlbum.class);
  }
}
