package com.facebook.graphql.querybuilder.common;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbObjectMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Serializes a DefaultTextWithEntitiesImageRangeFieldsModel as a JSON object with length, offset
 * and entity_with_image keys. The static block registers an instance with FbObjectMapper when the
 * class initializes. serialize casts and forwards to serializeModel. That method checks the
 * provider, emits null for a null model, and otherwise brackets writeFields with start and end
 * object tokens.
 */
public class CommonGraphQL2Models_DefaultTextWithEntitiesImageRangeFieldsModelSerializer extends JsonSerializer {
  static {
    FbObjectMapper.registerSerializer(
      CommonGraphQL2Models.DefaultTextWithEntitiesImageRangeFieldsModel.class, new CommonGraphQL2Models_DefaultTextWithEntitiesImageRangeFieldsModelSerializer());
  }

  @Override
  public void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    serializeModel((CommonGraphQL2Models.DefaultTextWithEntitiesImageRangeFieldsModel) obj, jsonGenerator, serializerProvider);
  }

  private static void serializeModel(CommonGraphQL2Models.DefaultTextWithEntitiesImageRangeFieldsModel value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // The provider is validated before the null test, so a null model still goes through this
    // check.
    AutoGenJsonHelper.validateProvider(serializerProvider);
    if (value == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    writeFields(value, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(CommonGraphQL2Models.DefaultTextWithEntitiesImageRangeFieldsModel value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // Length comes before offset here. The RangesModel serializer writes them the other way round,
    // so the two outputs differ in key order.
    AutoGenJsonHelper.writeOptionalInteger(jsonGenerator, "length", value.length);
    AutoGenJsonHelper.writeOptionalInteger(jsonGenerator, "offset", value.offset);
    // Only the nested entity value gets the provider. The two integers are written directly.
    AutoGenJsonHelper.writeOptionalField(jsonGenerator, serializerProvider, "entity_with_image", value.entityWithImage);
  }
}
