package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ModelJsonFields;

import java.util.Map;

/**
 * Reads a GraphQLFriendsWhoLikeConnection from JSON through its JSON-name table.
 */
public class GraphQLFriendsWhoLikeConnectionDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap = ModelJsonFields.of(GeneratedGraphQLFriendsWhoLikeConnection.class);

  /** The same table under the name the generated model reads. */
  public static final Map<String, FbJsonField> a = jsonFieldMap;

  public GraphQLFriendsWhoLikeConnectionDeserializer() {
    init(GraphQLFriendsWhoLikeConnection.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonName) {
    FbJsonField field = jsonFieldMap.get(jsonName);
    return field == null ? super.getJsonField(jsonName) : field;
  }
}
