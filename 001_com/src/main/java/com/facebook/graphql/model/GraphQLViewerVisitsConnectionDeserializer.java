/*
 * Reads a visits connection from JSON by mapping the single name "count" to the count field
 * declared on GeneratedGraphQLViewerVisitsConnection; any other name goes to the base
 * deserializer's lookup.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Reads the count of a GraphQLViewerVisitsConnection.
 */
public class GraphQLViewerVisitsConnectionDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldMap;

  static {
    try {
      fieldMap = ImmutableMap.of("count", FbJsonField.jsonField(
          GeneratedGraphQLViewerVisitsConnection.class.getDeclaredField("count")));
    } catch (Exception e) {
      // If the count field cannot be found by reflection, propagate rethrows the failure
      // unchecked, so loading the class fails rather than leaving the table unset.
      throw Throwables.propagate(e);
    }
  }

  public GraphQLViewerVisitsConnectionDeserializer() {
    init(GraphQLViewerVisitsConnection.class);
  }

  @Override
  public FbJsonField getJsonField(String jsonName) {
    FbJsonField field = fieldMap.get(jsonName);
    return field != null ? field : super.getJsonField(jsonName);
  }
}
