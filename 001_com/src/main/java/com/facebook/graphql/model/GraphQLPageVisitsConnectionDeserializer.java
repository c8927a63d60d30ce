/*
 * Maps the single JSON key "count" to the count field declared on
 * GeneratedGraphQLPageVisitsConnection, resolved by reflection at class load. Lookups try this
 * table and then the parent deserializer.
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

public class GraphQLPageVisitsConnectionDeserializer extends FbJsonDeserializer {
  // JSON key to the model field it is read into
  public final static Map<String, FbJsonField> fieldsByName;

  static {
    // A missing field makes getDeclaredField throw, and the rethrow fails class initialization.
    try {
      Map<String, FbJsonField> _fieldsByName = Maps.newHashMap();

      _fieldsByName.put("count", FbJsonField.jsonField(
          GeneratedGraphQLPageVisitsConnection.class.getDeclaredField("count")));

      // The table is made read-only because it is static and shared.
      fieldsByName = Collections.unmodifiableMap(_fieldsByName);
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }

  }
  
  @Override
  public final FbJsonField getJsonField(String fieldName) {
    FbJsonField field = fieldsByName.get(fieldName);
    // Example: "count" resolves here, while any other key goes to the parent.
    return (field != null) ? field : super.getJsonField(fieldName);
  }

  public static Set<String> getJsonFields() {
    // Builds a new set on each call; a null parent set adds nothing.
    final Set<String> expectedFields = Sets.newHashSet();

    expectedFields.addAll(fieldsByName.keySet());

    Set<String> parentJsonFields = FbJsonDeserializer.getJsonFields();
    if (parentJsonFields != null) {
      expectedFields.addAll(parentJsonFields);
    }

    return expectedFields;
  }

  public GraphQLPageVisitsConnectionDeserializer() {
    // Binds this deserializer to the GraphQLPageVisitsConnection model class.
    init(GraphQLPageVisitsConnection.class);
  }
}
