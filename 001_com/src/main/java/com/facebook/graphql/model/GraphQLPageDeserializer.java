/*
 * Looks up JSON names for a GraphQLPage in one static table, and lets the base deserializer
 * resolve any name that table does not hold.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ModelJsonFields;

import java.util.Map;

/**
 * Reads a GraphQLPage from JSON through its JSON-name table.
 */
public class GraphQLPageDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap = ModelJsonFields.of(GeneratedGraphQLPage.class);

  public GraphQLPageDeserializer() {
    init(GraphQLPage.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonName) {
    FbJsonField field = jsonFieldMap.get(jsonName);
    return field == null ? super.getJsonField(jsonName) : field;
  }
}
