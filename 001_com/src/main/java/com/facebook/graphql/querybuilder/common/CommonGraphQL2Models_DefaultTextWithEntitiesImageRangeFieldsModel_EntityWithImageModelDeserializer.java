/*
 * Fills a DefaultTextWithEntitiesImageRangeFieldsModel.EntityWithImageModel from JSON for
 * FbJsonDeserializer. Its static table, built by reflection at class initialization, maps __type__
 * and image to the model's fields. getJsonField prefers that table and otherwise defers to the
 * parent. getJsonFields returns a new set holding the table's keys plus any from the parent.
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

public class CommonGraphQL2Models_DefaultTextWithEntitiesImageRangeFieldsModel_EntityWithImageModelDeserializer extends FbJsonDeserializer {
  public final static Map<String, FbJsonField> jsonFieldMap;

  @Override
  public final FbJsonField getJsonField(String s) {
    // Keys found in the table shadow any parent mapping with the same name. Others fall through to
    // super.
    FbJsonField jsonField = jsonFieldMap.get(s);
    if (jsonField != null) {
      return jsonField;
    }
    return super.getJsonField(s);
  }

  public static Set<String> getJsonFields() {
    Set<String> all = Sets.newHashSet();
    all.addAll(jsonFieldMap.keySet());
    Set<String> parentFields = FbJsonDeserializer.getJsonFields();
    // The parent set may be null. In that case only this table's keys are returned.
    if (parentFields != null) {
      all.addAll(parentFields);
    }
    return all;
  }

  public CommonGraphQL2Models_DefaultTextWithEntitiesImageRangeFieldsModel_EntityWithImageModelDeserializer() {
    this.setModelClass(CommonGraphQL2Models.DefaultTextWithEntitiesImageRangeFieldsModel.EntityWithImageModel.class);
  }

  static {
    try {
      Map<String, FbJsonField> fields = Maps.newHashMap();
      // The JSON key __type__ fills the Java field graphqlObjectType. The matching serializer
      // writes the same key from the same field, so both directions use this name.
      fields.put("__type__", FbJsonField.jsonField(CommonGraphQL2Models.DefaultTextWithEntitiesImageRangeFieldsModel.EntityWithImageModel.class.getDeclaredField("graphqlObjectType")));
      fields.put("image", FbJsonField.jsonField(CommonGraphQL2Models.DefaultTextWithEntitiesImageRangeFieldsModel.EntityWithImageModel.class.getDeclaredField("image")));
      jsonFieldMap = Collections.unmodifiableMap(fields);
    } catch (Exception e) {
      // A missing field makes getDeclaredField throw. The unchecked rethrow aborts class
      // initialization, so jsonFieldMap is never left unassigned.
      throw Throwables.propagate(e);
    }
  }
}
