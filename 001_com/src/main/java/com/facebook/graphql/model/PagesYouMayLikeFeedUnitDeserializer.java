/*
 * Maps JSON names to fields of a pages you may like unit: the table ModelJsonFields builds from
 * that class is checked first, and any other name goes to the base deserializer's lookup.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ModelJsonFields;

import java.util.Map;

/**
 * Reads a PagesYouMayLikeFeedUnit from JSON through its JSON-name table.
 */
public class PagesYouMayLikeFeedUnitDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap = ModelJsonFields.of(PagesYouMayLikeFeedUnit.class);

  public PagesYouMayLikeFeedUnitDeserializer() {
    init(PagesYouMayLikeFeedUnit.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonName) {
    FbJsonField field = jsonFieldMap.get(jsonName);
    return field == null ? super.getJsonField(jsonName) : field;
  }
}
