package com.facebook.graphql.model;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes a computer vision info as an empty object (it keeps no fields).
 */
public class GraphQLComputerVisionInfoSerializer extends JsonSerializer<GraphQLComputerVisionInfo> {
  @Override
  public void serialize(GraphQLComputerVisionInfo value, JsonGenerator generator,
      SerializerProvider provider) throws IOException {
    generator.writeStartObject();
    generator.writeEndObject();
  }
}
