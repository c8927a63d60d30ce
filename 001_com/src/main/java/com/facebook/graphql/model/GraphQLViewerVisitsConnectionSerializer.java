/*
 * Writes a visits connection as a JSON object holding only its count, or as JSON null when the
 * value is null. The static block registers one instance with FbObjectMapper when this class is
 * initialized.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbObjectMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes a GraphQLViewerVisitsConnection's count; registered with FbObjectMapper when the class
 * loads.
 */
public class GraphQLViewerVisitsConnectionSerializer
    extends JsonSerializer<GraphQLViewerVisitsConnection> {
  static {
    // Registration happens only when this class is initialized, so nothing is registered until the
    // class is first used.
    FbObjectMapper.registerSerializer(GraphQLViewerVisitsConnection.class,
        new GraphQLViewerVisitsConnectionSerializer());
  }

  @Override
  public void serialize(GraphQLViewerVisitsConnection value, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.validateProvider(serializerProvider);
    if (value == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeOptionalInteger(jsonGenerator, "count", value.count);
    jsonGenerator.writeEndObject();
  }
}
