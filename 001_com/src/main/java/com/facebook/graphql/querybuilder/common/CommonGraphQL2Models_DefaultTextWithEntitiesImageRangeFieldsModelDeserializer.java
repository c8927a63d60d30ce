/*
 * Lets FbJsonDeserializer fill a DefaultTextWithEntitiesImageRangeFieldsModel from JSON. A static
 * table built at class initialization ties the keys length, offset and entity_with_image to model
 * fields found by reflection. getJsonField looks there before asking the parent, and getJsonFields
 * returns a fresh union of both key sets.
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

public class CommonGraphQL2Models_DefaultTextWithEntitiesImageRangeFieldsModelDeserializer extends FbJsonDeserializer {
  public final static Map<String, FbJsonField> jsonFieldMap;

  @Override
  public final FbJsonField getJsonField(String s) {
    // Table keys take priority over the parent's. Anything else, including an unknown key, is
    // answered by super.
    FbJsonField jsonField = jsonFieldMap.get(s);
    if (jsonField != null) {
      return jsonField;
    }
    return super.getJsonField(s);
  }

  public static Set<String> getJsonFields() {
    // A new HashSet is built per call, so its iteration order is unspecified and it does not
    // follow the put order below.
    Set<String> all = Sets.newHashSet();
    all.addAll(jsonFieldMap.keySet());
    Set<String> parentFields = FbJsonDeserializer.getJsonFields();
    if (parentFields != null) {
      all.addAll(parentFields);
    }
    return all;
  }

  public CommonGraphQL2Models_DefaultTextWithEntitiesImageRangeFieldsModelDeserializer() {
    this.setModelClass(CommonGraphQL2Models.DefaultTextWithEntitiesImageRangeFieldsModel.class);
  }

  static {
    try {
      Map<String, FbJsonField> fields = Maps.newHashMap();
      fields.put("length", FbJsonField.jsonField(CommonGraphQL2Models.DefaultTextWithEntitiesImageRangeFieldsModel.class.getDeclaredField("length")));
      fields.put("offset", FbJsonField.jsonField(CommonGraphQL2Models.DefaultTextWithEntitiesImageRangeFieldsModel.class.getDeclaredField("offset")));
      // The JSON key is snake_case, but the Java field is entityWithImage. The lookup uses the
      // Java name, so renaming that field breaks class initialization through the catch below.
      fields.put("entity_with_image", FbJsonField.jsonField(CommonGraphQL2Models.DefaultTextWithEntitiesImageRangeFieldsModel.class.getDeclaredField("entityWithImage")));
      jsonFieldMap = Collections.unmodifiableMap(fields);
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
  }
}
