/*
 * Serializes a DefaultTextWithEntitiesLongFieldsModel as a JSON object with text and ranges keys.
 * Loading the class registers an instance with FbObjectMapper. serialize casts its input and calls
 * serializeModel, which validates the provider, writes null for a null model, and otherwise
 * surrounds writeFields with start and end object tokens.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbObjectMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModelSerializer extends JsonSerializer {
  static {
    FbObjectMapper.registerSerializer(
      CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel.class, new CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModelSerializer());
  }

  @Override
  public void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    serializeModel((CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel) obj, jsonGenerator, serializerProvider);
  }

  private static void serializeModel(CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // Validation happens even when the model is null, because it comes before the null check.
    AutoGenJsonHelper.validateProvider(serializerProvider);
    if (value == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    writeFields(value, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // Text is written first as a string. Ranges is then written through writeOptionalField with
    // the provider, so its nested RangesModel entries can be serialized by whatever serializer
    // that provider finds.
    AutoGenJsonHelper.writeOptionalString(jsonGenerator, "text", value.text);
    AutoGenJsonHelper.writeOptionalField(jsonGenerator, serializerProvider, "ranges", value.ranges);
  }
}
