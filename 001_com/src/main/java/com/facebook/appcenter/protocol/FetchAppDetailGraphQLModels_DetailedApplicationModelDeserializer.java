/*
 * Maps JSON names to the fields of DetailedApplicationModel for reading. It keeps one static
 * table, built once from the model class and shared by every instance.
 */
package com.facebook.appcenter.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ModelJsonFields;

import java.util.Map;

/**
 * Reads a DetailedApplicationModel from JSON through its JSON-name table.
 */
public class FetchAppDetailGraphQLModels_DetailedApplicationModelDeserializer
    extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> a = ModelJsonFields.of(FetchAppDetailGraphQLModels$DetailedApplicationModel.class);

  public FetchAppDetailGraphQLModels_DetailedApplicationModelDeserializer() {
    init(FetchAppDetailGraphQLModels$DetailedApplicationModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonName) {
    FbJsonField field = a.get(jsonName);
    // A name the table lacks falls back to the base class's answer rather than returning null from
    // here.
    return field == null ? super.getJsonField(jsonName) : field;
  }
}
