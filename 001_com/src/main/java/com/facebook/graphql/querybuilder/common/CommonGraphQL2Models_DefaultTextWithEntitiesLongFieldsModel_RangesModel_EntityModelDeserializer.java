/*
 * Supplies FbJsonDeserializer with the key table for
 * DefaultTextWithEntitiesLongFieldsModel.RangesModel.EntityModel. At class initialization a static
 * block resolves five keys to model fields by reflection: __type__, id, name, tag and url.
 * getJsonField checks that table and falls back to the parent on a miss. getJsonFields returns the
 * table's keys merged with the parent's in a new set.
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

public class CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModel_RangesModel_EntityModelDeserializer extends FbJsonDeserializer {
  public final static Map<String, FbJsonField> jsonFieldMap;

  @Override
  public final FbJsonField getJsonField(String s) {
    // A key defined both here and in the parent resolves to this class's field, because the table
    // is consulted first.
    FbJsonField jsonField = jsonFieldMap.get(s);
    if (jsonField != null) {
      return jsonField;
    }
    return super.getJsonField(s);
  }

  public static Set<String> getJsonFields() {
    Set<String> all = Sets.newHashSet();
    all.addAll(jsonFieldMap.keySet());
    // A null parent set is skipped, and then the result holds exactly the five keys registered
    // below.
    Set<String> parentFields = FbJsonDeserializer.getJsonFields();
    if (parentFields != null) {
      all.addAll(parentFields);
    }
    return all;
  }

  public CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModel_RangesModel_EntityModelDeserializer() {
    this.setModelClass(CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel.RangesModel.EntityModel.class);
  }

  static {
    try {
      Map<String, FbJsonField> fields = Maps.newHashMap();
      // __type__ is the one key whose Java field has a different name, graphqlObjectType. The
      // other four keys match their field names.
      fields.put("__type__", FbJsonField.jsonField(CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel.RangesModel.EntityModel.class.getDeclaredField("graphqlObjectType")));
      fields.put("id", FbJsonField.jsonField(CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel.RangesModel.EntityModel.class.getDeclaredField("id")));
      fields.put("name", FbJsonField.jsonField(CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel.RangesModel.EntityModel.class.getDeclaredField("name")));
      fields.put("tag", FbJsonField.jsonField(CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel.RangesModel.EntityModel.class.getDeclaredField("tag")));
      fields.put("url", FbJsonField.jsonField(CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel.RangesModel.EntityModel.class.getDeclaredField("url")));
      // The map is wrapped as unmodifiable before it is published, so later code cannot add or
      // remove keys in the shared static table.
      jsonFieldMap = Collections.unmodifiableMap(fields);
    } catch (Exception e) {
      // getDeclaredField throws if any of the five fields is missing. propagate rethrows it
      // unchecked, which fails class initialization instead of leaving the map unset.
      throw Throwables.propagate(e);
    }
  }
}
