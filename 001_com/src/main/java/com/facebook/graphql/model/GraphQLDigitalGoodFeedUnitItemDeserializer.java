package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ModelJsonFields;

import java.util.Map;

/**
 * Reads a GraphQLDigitalGoodFeedUnitItem from JSON through its JSON-name table.
 */
public class GraphQLDigitalGoodFeedUnitItemDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap = ModelJsonFields.of(GeneratedGraphQLDigitalGoodFeedUnitItem.class);

  /** The same table under the name the generated model reads. */
  public static final Map<String, FbJsonField> fieldMap = jsonFieldMap;

  public GraphQLDigitalGoodFeedUnitItemDeserializer() {
    init(GraphQLDigitalGoodFeedUnitItem.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonName) {
    FbJsonField field = jsonFieldMap.get(jsonName);
    return field == null ? super.getJsonField(jsonName) : field;
  }
}
