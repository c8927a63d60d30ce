/*
 * Maps JSON names to fields for a video: the table built from GeneratedGraphQLVideo's fields is
 * tried first, and any name missing from it goes to the base deserializer's own lookup.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ModelJsonFields;

import java.util.Map;

/**
 * Reads a video from JSON through its JSON-name table.
 */
public class GraphQLVideoDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldMap =
      ModelJsonFields.of(GeneratedGraphQLVideo.class);

  public GraphQLVideoDeserializer() {
    init(GraphQLVideo.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonName) {
    FbJsonField field = fieldMap.get(jsonName);
    return field == null ? super.getJsonField(jsonName) : field;
  }
}
