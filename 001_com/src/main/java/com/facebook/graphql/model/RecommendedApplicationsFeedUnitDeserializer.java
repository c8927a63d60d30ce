/*
 * Maps JSON names to fields of a recommended applications unit: the table ModelJsonFields builds
 * from that class answers first, and a name missing from it falls back to the base deserializer's
 * own lookup.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ModelJsonFields;

import java.util.Map;

/**
 * Reads a RecommendedApplicationsFeedUnit from JSON through its JSON-name table.
 */
public class RecommendedApplicationsFeedUnitDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap = ModelJsonFields.of(RecommendedApplicationsFeedUnit.class);

  public RecommendedApplicationsFeedUnitDeserializer() {
    init(RecommendedApplicationsFeedUnit.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonName) {
    FbJsonField field = jsonFieldMap.get(jsonName);
    return field == null ? super.getJsonField(jsonName) : field;
  }
}
