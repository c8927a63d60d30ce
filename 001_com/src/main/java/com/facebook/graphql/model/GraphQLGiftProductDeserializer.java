package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ModelJsonFields;

import java.util.Map;

/**
 * Reads a GraphQLGiftProduct from JSON through its JSON-name table.
 */
public class GraphQLGiftProductDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap = ModelJsonFields.of(GeneratedGraphQLGiftProduct.class);

  /** The same table under the name the generated model reads. */
  public static final Map<String, FbJsonField> a = jsonFieldMap;

  public GraphQLGiftProductDeserializer() {
    init(GraphQLGiftProduct.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonName) {
    FbJsonField field = jsonFieldMap.get(jsonName);
    return field == null ? super.getJsonField(jsonName) : field;
  }
}
