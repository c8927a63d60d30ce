/*
 * Gives FbJsonDeserializer the key table for DefaultTextWithEntitiesLongFieldsModel.RangesModel. A
 * static block builds it at class initialization, resolving offset, length and entity to the
 * model's fields by reflection. getJsonField answers from that table first and otherwise from the
 * parent. getJsonFields returns a new union of the table's and the parent's keys.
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

public class CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModel_RangesModelDeserializer extends FbJsonDeserializer {
  public final static Map<String, FbJsonField> jsonFieldMap;

  @Override
  public final FbJsonField getJsonField(String s) {
    // The table is read-only and shared by all instances, so this lookup needs no per-instance
    // state.
    FbJsonField jsonField = jsonFieldMap.get(s);
    if (jsonField != null) {
      return jsonField;
    }
    return super.getJsonField(s);
  }

  public static Set<String> getJsonFields() {
    // The result is a fresh mutable set. Changing it does not alter jsonFieldMap, which is an
    // unmodifiable view.
    Set<String> all = Sets.newHashSet();
    all.addAll(jsonFieldMap.keySet());
    Set<String> parentFields = FbJsonDeserializer.getJsonFields();
    if (parentFields != null) {
      all.addAll(parentFields);
    }
    return all;
  }

  public CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModel_RangesModelDeserializer() {
    this.setModelClass(CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel.RangesModel.class);
  }

  static {
    try {
      Map<String, FbJsonField> fields = Maps.newHashMap();
      // Insertion order does not matter here. The HashMap keeps no order, and each key is looked
      // up by name.
      fields.put("offset", FbJsonField.jsonField(CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel.RangesModel.class.getDeclaredField("offset")));
      fields.put("length", FbJsonField.jsonField(CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel.RangesModel.class.getDeclaredField("length")));
      fields.put("entity", FbJsonField.jsonField(CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel.RangesModel.class.getDeclaredField("entity")));
      jsonFieldMap = Collections.unmodifiableMap(fields);
    } catch (Exception e) {
      // If any of the three fields is missing, the reflective lookup throws. The exception is
      // rethrown unchecked and class initialization fails.
      throw Throwables.propagate(e);
    }
  }
}
