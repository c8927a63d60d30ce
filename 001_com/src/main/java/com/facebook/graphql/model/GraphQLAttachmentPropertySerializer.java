/*
 * Writes a GraphQLAttachmentProperty as one JSON object in a fixed key order. key, title and type
 * go out as optional strings. value goes through writeOptionalField together with the serializer
 * provider rather than through a string writer.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbObjectMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes a GraphQLAttachmentProperty under the keys its deserializer reads; registered with
 * FbObjectMapper when the class loads.
 */
public class GraphQLAttachmentPropertySerializer extends JsonSerializer<GraphQLAttachmentProperty> {
  static {
    // Happens once, at class initialization, so a single instance serves later calls and keeps no
    // per-call state.
    FbObjectMapper.registerSerializer(GraphQLAttachmentProperty.class,
        new GraphQLAttachmentPropertySerializer());
  }

  @Override
  public void serialize(GraphQLAttachmentProperty value, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.validateProvider(serializerProvider);
    if (value == null) {
      // Null input is written as JSON null, and no object is opened.
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeOptionalString(jsonGenerator, "key", value.key);
    AutoGenJsonHelper.writeOptionalString(jsonGenerator, "title", value.title);
    AutoGenJsonHelper.writeOptionalString(jsonGenerator, "type", value.type);
    AutoGenJsonHelper.writeOptionalField(jsonGenerator, serializerProvider, "value", value.value);
    jsonGenerator.writeEndObject();
  }
}
