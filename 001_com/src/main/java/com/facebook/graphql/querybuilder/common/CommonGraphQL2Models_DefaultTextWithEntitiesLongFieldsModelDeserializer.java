/*
 * Maps JSON for a DefaultTextWithEntitiesLongFieldsModel onto its fields for FbJsonDeserializer.
 * At class initialization a static table resolves the keys text and ranges by reflection.
 * getJsonField checks that table before the parent. getJsonFields combines the table's keys with
 * the parent's in a new set.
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

public class CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModelDeserializer extends FbJsonDeserializer {
  public final static Map<String, FbJsonField> jsonFieldMap;

  @Override
  public final FbJsonField getJsonField(String s) {
    // On a miss, for example an unknown key, the parent lookup decides the result.
    FbJsonField jsonField = jsonFieldMap.get(s);
    if (jsonField != null) {
      return jsonField;
    }
    return super.getJsonField(s);
  }

  public static Set<String> getJsonFields() {
    Set<String> all = Sets.newHashSet();
    all.addAll(jsonFieldMap.keySet());
    // If the parent returns null, the result holds only text and ranges.
    Set<String> parentFields = FbJsonDeserializer.getJsonFields();
    if (parentFields != null) {
      all.addAll(parentFields);
    }
    return all;
  }

  public CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModelDeserializer() {
    this.setModelClass(CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel.class);
  }

  static {
    try {
      Map<String, FbJsonField> fields = Maps.newHashMap();
      fields.put("text", FbJsonField.jsonField(CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel.class.getDeclaredField("text")));
      // The ranges key fills the ranges field. Its elements are the RangesModel type, whose own
      // deserializer maps offset, length and entity.
      fields.put("ranges", FbJsonField.jsonField(CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel.class.getDeclaredField("ranges")));
      jsonFieldMap = Collections.unmodifiableMap(fields);
    } catch (Exception e) {
      // A renamed text or ranges field makes getDeclaredField throw here. The rethrow fails class
      // initialization.
      throw Throwables.propagate(e);
    }
  }
}
