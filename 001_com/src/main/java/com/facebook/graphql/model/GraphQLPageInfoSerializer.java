/*
 * Writes a GraphQLPageInfo as one JSON object holding its three cursors and two page flags, after
 * checking the provider, and writes JSON null for a null value.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbObjectMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes a GraphQLPageInfo under the keys its deserializer reads; registered with FbObjectMapper
 * when the class loads.
 */
public class GraphQLPageInfoSerializer extends JsonSerializer<GraphQLPageInfo> {
  static {
    // Runs once, when the class is first initialised; the mapper gets its own instance, which
    // works because the serializer holds no state.
    FbObjectMapper.registerSerializer(GraphQLPageInfo.class, new GraphQLPageInfoSerializer());
  }

  @Override
  public void serialize(GraphQLPageInfo value, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.validateProvider(serializerProvider);
    // The null check comes before writeStartObject, so no object is opened for a null value.
    if (value == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Keys go out in alphabetical order, and each one is written explicitly, so a new field needs
    // its own line here.
    AutoGenJsonHelper.writeOptionalString(jsonGenerator, "delta_cursor", value.deltaCursor);
    AutoGenJsonHelper.writeOptionalString(jsonGenerator, "end_cursor", value.endCursor);
    AutoGenJsonHelper.writeOptionalBoolean(jsonGenerator, "has_next_page", value.hasNextPage);
    AutoGenJsonHelper.writeOptionalBoolean(jsonGenerator, "has_previous_page",
        value.hasPreviousPage);
    AutoGenJsonHelper.writeOptionalString(jsonGenerator, "start_cursor", value.startCursor);
    jsonGenerator.writeEndObject();
  }
}
