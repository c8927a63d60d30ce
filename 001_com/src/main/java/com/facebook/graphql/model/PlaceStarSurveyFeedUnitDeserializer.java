/*
 * Maps JSON names to fields of a place star survey unit: the table ModelJsonFields builds from
 * that class is tried first, and a name it lacks goes to the base deserializer's lookup.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ModelJsonFields;

import java.util.Map;

/**
 * Reads a PlaceStarSurveyFeedUnit from JSON through its JSON-name table.
 */
public class PlaceStarSurveyFeedUnitDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap = ModelJsonFields.of(PlaceStarSurveyFeedUnit.class);

  public PlaceStarSurveyFeedUnitDeserializer() {
    init(PlaceStarSurveyFeedUnit.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonName) {
    FbJsonField field = jsonFieldMap.get(jsonName);
    return field == null ? super.getJsonField(jsonName) : field;
  }
}
