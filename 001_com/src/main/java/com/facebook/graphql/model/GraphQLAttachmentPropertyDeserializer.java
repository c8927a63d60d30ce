/*
 * Links the four JSON names of an attachment property (key, title, type, value) to fields on
 * GeneratedGraphQLAttachmentProperty for reflective filling by FbJsonDeserializer. The static
 * table is checked first on each lookup, and the base class answers for any other name.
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

public class GraphQLAttachmentPropertyDeserializer extends FbJsonDeserializer {

  /**
   * A null from the table sends the name to the base class rather than ignoring it.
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
   * Each call returns a new set merging this table's keys with the base list, skipped when that
   * list is null.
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
   * Unmodifiable after the static block, so all instances share one fixed table.
   */
  public static final Map<String, FbJsonField> jsonFieldMap;
  static {
    try {
      Map<String, FbJsonField> map = Maps.newHashMap();

      // Each JSON name here matches its Java field name exactly, so no renaming is involved.
      map.put("key", FbJsonField.jsonField(GeneratedGraphQLAttachmentProperty.class.getDeclaredField("key")));
      map.put("title", FbJsonField.jsonField(GeneratedGraphQLAttachmentProperty.class.getDeclaredField("title")));
      map.put("type", FbJsonField.jsonField(GeneratedGraphQLAttachmentProperty.class.getDeclaredField("type")));
      map.put("value", FbJsonField.jsonField(GeneratedGraphQLAttachmentProperty.class.getDeclaredField("value")));

      jsonFieldMap = Collections.unmodifiableMap(map);
    } catch (Exception e) {
      // A missing field makes class initialization fail rather than leave a gap in the table.
      throw Throwables.propagate(e);
    }
  }

  /**
   * Tells the base class to build GraphQLAttachmentProperty instances.
   */
  public GraphQLAttachmentPropertyDeserializer() {
    init(GraphQLAttachmentProperty.class);
  }

}
