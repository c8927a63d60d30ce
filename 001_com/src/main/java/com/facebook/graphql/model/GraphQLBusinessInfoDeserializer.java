/*
 * Finds the GraphQLBusinessInfo field for each JSON key by checking a shared static table,
 * computed once from GeneratedGraphQLBusinessInfo, before the base lookup that init configured.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ModelJsonFields;

import java.util.Map;

/**
 * Reads a GraphQLBusinessInfo from JSON through its JSON-name table.
 */
public class GraphQLBusinessInfoDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap = ModelJsonFields.of(GeneratedGraphQLBusinessInfo.class);

  public GraphQLBusinessInfoDeserializer() {
    init(GraphQLBusinessInfo.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonName) {
    FbJsonField field = jsonFieldMap.get(jsonName);
    // A table hit wins over the base class's answer.
    return field == null ? super.getJsonField(jsonName) : field;
  }
}
