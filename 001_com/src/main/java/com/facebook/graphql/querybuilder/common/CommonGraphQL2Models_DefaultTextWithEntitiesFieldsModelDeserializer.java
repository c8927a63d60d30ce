/*
 * Maps the JSON keys of a DefaultTextWithEntitiesFieldsModel onto its Java fields for
 * FbJsonDeserializer. A static table, built once at class initialization, resolves its one key,
 * text, by reflection. getJsonField checks that table first and then falls back to the parent.
 * getJsonFields merges the table's keys with the parent's.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class CommonGraphQL2Models_DefaultTextWithEntitiesFieldsModelDeserializer extends FbJsonDeserializer {
  public final static Map<String, FbJsonField> jsonFieldMap;

  @Override
  public final FbJsonField getJsonField(String s) {
    // A key missing from the table goes to the parent lookup. If both define a key, this class's
    // field wins.
    FbJsonField jsonField = jsonFieldMap.get(s);
    if (jsonField != null) {
      return jsonField;
    }
    return super.getJsonField(s);
  }

  public static Set<String> getJsonFields() {
    // Builds a new mutable set on each call, so callers may change it without touching the table.
    // A key shared with the parent appears once.
    Set<String> all = Sets.newHashSet();
    all.addAll(jsonFieldMap.keySet());
    Set<String> parentFields = FbJsonDeserializer.getJsonFields();
    if (parentFields != null) {
      all.addAll(parentFields);
    }
    return all;
  }

  public CommonGraphQL2Models_DefaultTextWithEntitiesFieldsModelDeserializer() {
    this.setModelClass(CommonGraphQL2Models.DefaultTextWithEntitiesFieldsModel.class);
  }

  static {
    try {
      Map<String, FbJsonField> fields = Maps.newHashMap();
      fields.put("text", FbJsonField.jsonField(CommonGraphQL2Models.DefaultTextWithEntitiesFieldsModel.class.getDeclaredField("text")));
      jsonFieldMap = Collections.unmodifiableMap(fields);
    } catch (Exception e) {
      // getDeclaredField throws if the text field is renamed or removed. propagate rethrows it
      // unchecked, so class initialization fails rather than leaving the map unset.
      throw Throwables.propagate(e);
    }
  }
}
