/*
 * Maps the JSON names concise_text, icon and text to fields on GeneratedGraphQLBylineFragment so
 * FbJsonDeserializer can fill them by reflection. The override here is named getField and checks
 * the static table before deferring to the base getField.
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

public class GraphQLBylineFragmentDeserializer extends FbJsonDeserializer {

  /**
   * A name found in the table is answered here; a null result passes the name to the base
   * getField.
   */
  @Override
  public final FbJsonField getField(String jsonName) {
    FbJsonField jsonField = jsonFieldMap.get(jsonName);

    if (jsonField == null) {
      return super.getField(jsonName);
    }

    return jsonField;
  }

  /**
   * Builds a fresh merged set per call, so changing it leaves the shared table untouched.
   */
  public static Set<String> getJsonFields() {
    Set<String> jsonFields = Sets.newHashSet();

    jsonFields.addAll(jsonFieldMap.keySet());

    Set<String> superJsonFields = FbJsonDeserializer.getJsonFields();
    if (superJsonFields != null) {
      jsonFields.addAll(superJsonFields);
    }

    return jsonFields;
  }

  public static final Map<String, FbJsonField> jsonFieldMap;
  static {
    try {
      Map<String, FbJsonField> map = Maps.newHashMap();

      // concise_text becomes the camelCase field conciseText.
      map.put("concise_text", FbJsonField.jsonField(GeneratedGraphQLBylineFragment.class.getDeclaredField("conciseText")));
      map.put("icon", FbJsonField.jsonField(GeneratedGraphQLBylineFragment.class.getDeclaredField("icon")));
      map.put("text", FbJsonField.jsonField(GeneratedGraphQLBylineFragment.class.getDeclaredField("text")));

      jsonFieldMap = Collections.unmodifiableMap(map);
    } catch (Exception e) {
      // A missing field stops class initialization.
      throw Throwables.propagate(e);
    }
  }

  /**
   * Sets GraphQLBylineFragment as the type to create.
   */
  public GraphQLBylineFragmentDeserializer() {
    init(GraphQLBylineFragment.class);
  }

}
