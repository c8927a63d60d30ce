/*
 * Writes a DefaultTextWithEntitiesFieldsModel as a JSON object holding only its text key.
 * Initializing the class registers an instance with FbObjectMapper. serialize casts the incoming
 * object and delegates to serializeModel, which validates the provider, writes a JSON null for a
 * null model, and otherwise opens an object, writes the field and closes it.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbObjectMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class CommonGraphQL2Models_DefaultTextWithEntitiesFieldsModelSerializer extends JsonSerializer {
  static {
    FbObjectMapper.registerSerializer(
      CommonGraphQL2Models.DefaultTextWithEntitiesFieldsModel.class, new CommonGraphQL2Models_DefaultTextWithEntitiesFieldsModelSerializer());
  }

  @Override
  public void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    serializeModel((CommonGraphQL2Models.DefaultTextWithEntitiesFieldsModel) obj, jsonGenerator, serializerProvider);
  }

  private static void serializeModel(CommonGraphQL2Models.DefaultTextWithEntitiesFieldsModel value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.validateProvider(serializerProvider);
    if (value == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // writeFields takes no provider because text is written as a plain string, with no nested
    // value to resolve.
    writeFields(value, jsonGenerator);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(CommonGraphQL2Models.DefaultTextWithEntitiesFieldsModel value, JsonGenerator jsonGenerator) throws IOException {
    AutoGenJsonHelper.writeOptionalString(jsonGenerator, "text", value.text);
  }
}
