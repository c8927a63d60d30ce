/*
 * Resolves JSON names for a GraphQLPageRoleSet: a static table shared by all instances answers
 * first, and the base deserializer answers the rest.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ModelJsonFields;

import java.util.Map;

/**
 * Reads a GraphQLPageRoleSet from JSON through its JSON-name table.
 */
public class GraphQLPageRoleSetDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap = ModelJsonFields.of(GeneratedGraphQLPageRoleSet.class);

  public GraphQLPageRoleSetDeserializer() {
    init(GraphQLPageRoleSet.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonName) {
    FbJsonField field = jsonFieldMap.get(jsonName);
    // A name missing from the table gets the superclass's answer rather than null.
    return field == null ? super.getJsonField(jsonName) : field;
  }
}
