/*
 * Resolves JSON keys to GraphQLAttributionEntry fields. A static table built once from
 * GeneratedGraphQLAttributionEntry answers first, and getJsonField defers to the base class, set
 * up by init, only for names the table lacks.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ModelJsonFields;

import java.util.Map;

/**
 * Reads a GraphQLAttributionEntry from JSON through its JSON-name table.
 */
public class GraphQLAttributionEntryDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap = ModelJsonFields.of(GeneratedGraphQLAttributionEntry.class);

  public GraphQLAttributionEntryDeserializer() {
    init(GraphQLAttributionEntry.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonName) {
    FbJsonField field = jsonFieldMap.get(jsonName);
    return field == null ? super.getJsonField(jsonName) : field;
  }
}
