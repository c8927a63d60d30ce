/*
 * Writes a GraphQLPageVisitsConnection as a one-key JSON object holding its count, after checking
 * the provider; a null value becomes JSON null.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbObjectMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes a GraphQLPageVisitsConnection's count; registered with FbObjectMapper when the class
 * loads.
 */
public class GraphQLPageVisitsConnectionSerializer
    extends JsonSerializer<GraphQLPageVisitsConnection> {
  static {
    // Runs once, at class initialisation; the mapper keeps this stateless instance.
    FbObjectMapper.registerSerializer(GraphQLPageVisitsConnection.class,
        new GraphQLPageVisitsConnectionSerializer());
  }

  @Override
  public void serialize(GraphQLPageVisitsConnection value, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.validateProvider(serializerProvider);
    // The null check runs before the object is opened, so no braces are written.
    if (value == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // count is the only field written; any other state on the value is not written.
    AutoGenJsonHelper.writeOptionalInteger(jsonGenerator, "count", value.count);
    jsonGenerator.writeEndObject();
  }
}
