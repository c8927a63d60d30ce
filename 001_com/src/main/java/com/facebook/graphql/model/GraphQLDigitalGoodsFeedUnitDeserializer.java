package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ModelJsonFields;

import java.util.Map;

/**
 * Reads a GraphQLDigitalGoodsFeedUnit from JSON through its JSON-name table.
 */
public class GraphQLDigitalGoodsFeedUnitDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap = ModelJsonFields.of(GeneratedGraphQLDigitalGoodsFeedUnit.class);

  /** The same table under the name the generated model reads. */
  public static final Map<String, FbJsonField> fieldMap = jsonFieldMap;

  public GraphQLDigitalGoodsFeedUnitDeserializer() {
    init(GraphQLDigitalGoodsFeedUnit.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonName) {
    FbJsonField field = jsonFieldMap.get(jsonName);
    return field == null ? super.getJsonField(jsonName) : field;
  }
}
