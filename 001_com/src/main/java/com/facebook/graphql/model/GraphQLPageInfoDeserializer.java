/*
 * Maps the JSON keys of a page-info object to fields declared on GeneratedGraphQLPageInfo,
 * resolved once by reflection when the class loads. getJsonField checks this table first and falls
 * back to the parent deserializer. getJsonFields reports the union of both key sets.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class GraphQLPageInfoDeserializer extends FbJsonDeserializer {
  // JSON key to the model field it is read into
  public final static Map<String, FbJsonField> fieldsByName;

  static {
    // If a named field does not exist, getDeclaredField throws and the rethrow fails class
    // initialization, so a renamed field stops loading instead of dropping a key quietly.
    try {
      Map<String, FbJsonField> _fieldsByName = Maps.newHashMap();

      _fieldsByName.put("delta_cursor", FbJsonField.jsonField(
          GeneratedGraphQLPageInfo.class.getDeclaredField("deltaCursor")));

      _fieldsByName.put("end_cursor", FbJsonField.jsonField(
          GeneratedGraphQLPageInfo.class.getDeclaredField("endCursor")));

      _fieldsByName.put("has_next_page", FbJsonField.jsonField(
          GeneratedGraphQLPageInfo.class.getDeclaredField("hasNextPage")));

      _fieldsByName.put("has_previous_page", FbJsonField.jsonField(
          GeneratedGraphQLPageInfo.class.getDeclaredField("hasPreviousPage")));

      _fieldsByName.put("start_cursor", FbJsonField.jsonField(
          GeneratedGraphQLPageInfo.class.getDeclaredField("startCursor")));

      // The table is made read-only because it is static and shared by every instance.
      fieldsByName = Collections.unmodifiableMap(_fieldsByName);
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }

  }
  
  @Override
  public final FbJsonField getJsonField(String fieldName) {
    FbJsonField field = fieldsByName.get(fieldName);
    // Example: "end_cursor" resolves to endCursor here, while any key not in the table goes to the
    // parent.
    return (field != null) ? field : super.getJsonField(fieldName);
  }

  public static Set<String> getJsonFields() {
    // Builds a new set on each call, so callers may change it; a null parent set adds nothing.
    final Set<String> expectedFields = Sets.newHashSet();

    expectedFields.addAll(fieldsByName.keySet());

    Set<String> parentJsonFields = FbJsonDeserializer.getJsonFields();
    if (parentJsonFields != null) {
      expectedFields.addAll(parentJsonFields);
    }

    return expectedFields;
  }

  public GraphQLPageInfoDeserializer() {
    // Binds this deserializer to the GraphQLPageInfo model class.
    init(GraphQLPageInfo.class);
  }
}
