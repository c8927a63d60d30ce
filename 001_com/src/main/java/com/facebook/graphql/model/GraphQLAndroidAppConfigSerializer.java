/*
 * Writes a GraphQLAndroidAppConfig as one JSON object with can_deeplink, class_name, key_hashes
 * and package_name in that order, each through an AutoGenJsonHelper optional writer. key_hashes
 * also gets the provider so its collection elements can be serialized.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbObjectMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes a GraphQLAndroidAppConfig under the keys its deserializer reads; registered with
 * FbObjectMapper when the class loads.
 */
public class GraphQLAndroidAppConfigSerializer extends JsonSerializer<GraphQLAndroidAppConfig> {
  static {
    // Runs once, when the class initializes; before that FbObjectMapper has nothing registered
    // from here.
    FbObjectMapper.registerSerializer(GraphQLAndroidAppConfig.class,
        new GraphQLAndroidAppConfigSerializer());
  }

  @Override
  public void serialize(GraphQLAndroidAppConfig value, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.validateProvider(serializerProvider);
    // A null config becomes JSON null, not an empty object.
    if (value == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeOptionalBoolean(jsonGenerator, "can_deeplink", value.canDeeplink);
    AutoGenJsonHelper.writeOptionalString(jsonGenerator, "class_name", value.className);
    AutoGenJsonHelper.writeOptionalCollection(jsonGenerator, serializerProvider, "key_hashes",
        value.keyHashes);
    AutoGenJsonHelper.writeOptionalString(jsonGenerator, "package_name", value.packageName);
    jsonGenerator.writeEndObject();
  }
}
