/*
 * Maps JSON names of an Android app config to the fields that hold them, for the
 * FbJsonDeserializer base to fill. A static table built once at class load links each name to a
 * field declared on GeneratedGraphQLAndroidAppConfig. Lookups check that table first and fall back
 * to the base class for any other name.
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

public class GraphQLAndroidAppConfigDeserializer extends FbJsonDeserializer {

  /**
   * The name is looked up in the table, and a null result passes the same name to the base class,
   * so base-level names still resolve.
   */
  @Override
  public final FbJsonField getJsonField(String jsonName) {
    FbJsonField jsonField = jsonFieldMap.get(jsonName);

    if (jsonField == null) {
      return super.getJsonField(jsonName);
    }

    return jsonField;
  }

  /**
   * Builds a fresh set on each call, so callers may change it without touching the shared table; a
   * name found in both sources appears once.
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

  /**
   * The table is wrapped unmodifiable once filled, so later put calls throw instead of changing
   * shared state.
   */
  public static final Map<String, FbJsonField> jsonFieldMap;
  static {
    try {
      Map<String, FbJsonField> map = Maps.newHashMap();

      // Each entry turns a snake_case JSON name into a field handle, for example can_deeplink to
      // canDeeplink.
      map.put("can_deeplink", FbJsonField.jsonField(GeneratedGraphQLAndroidAppConfig.class.getDeclaredField("canDeeplink")));
      map.put("class_name", FbJsonField.jsonField(GeneratedGraphQLAndroidAppConfig.class.getDeclaredField("className")));
      map.put("key_hashes", FbJsonField.jsonField(GeneratedGraphQLAndroidAppConfig.class.getDeclaredField("keyHashes")));
      map.put("package_name", FbJsonField.jsonField(GeneratedGraphQLAndroidAppConfig.class.getDeclaredField("packageName")));

      jsonFieldMap = Collections.unmodifiableMap(map);
    } catch (Exception e) {
      // A missing field name makes getDeclaredField throw, and propagating it fails class
      // initialization so the class cannot load with a partial table.
      throw Throwables.propagate(e);
    }
  }

  /**
   * Registers the concrete model type with the base class, so JSON is read into GraphQLAppConfig
   * instances rather than the superclass.
   */
  public GraphQLAndroidAppConfigDeserializer() {
    init(GraphQLAndroidAppConfig.class);
  }

}
