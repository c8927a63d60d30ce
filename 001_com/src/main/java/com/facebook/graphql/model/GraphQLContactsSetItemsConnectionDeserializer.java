/*
 * Resolves JSON keys to GraphQLContactsSetItemsConnection fields. The static table, computed once
 * at class load from GeneratedGraphQLContactsSetItemsConnection, answers first. getJsonField calls
 * the base lookup that init prepared only when the table returns null for a key.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ModelJsonFields;

import java.util.Map;

/**
 * Reads a GraphQLContactsSetItemsConnection from JSON through its JSON-name table.
 */
public class GraphQLContactsSetItemsConnectionDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap = ModelJsonFields.of(GeneratedGraphQLContactsSetItemsConnection.class);

  public GraphQLContactsSetItemsConnectionDeserializer() {
    init(GraphQLContactsSetItemsConnection.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonName) {
    FbJsonField field = jsonFieldMap.get(jsonName);
    return field == null ? super.getJsonField(jsonName) : field;
  }
}
