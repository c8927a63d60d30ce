/*
 * Writes a DefaultTextWithEntitiesImageRangeFieldsModel.EntityWithImageModel as a JSON object with
 * __type__ and image keys. Class initialization registers an instance with FbObjectMapper.
 * serialize casts the argument and hands it to serializeModel. That method validates the provider,
 * writes null when the model is null, and otherwise opens an object, calls writeFields and closes
 * it.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbObjectMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class CommonGraphQL2Models_DefaultTextWithEntitiesImageRangeFieldsModel_EntityWithImageModelSerializer extends JsonSerializer {
  static {
    FbObjectMapper.registerSerializer(
      CommonGraphQL2Models.DefaultTextWithEntitiesImageRangeFieldsModel.EntityWithImageModel.class, new CommonGraphQL2Models_DefaultTextWithEntitiesImageRangeFieldsModel_EntityWithImageModelSerializer());
  }

  @Override
  public void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // A wrong argument type throws ClassCastException at this cast. A null continues to the null
    // branch.
    serializeModel((CommonGraphQL2Models.DefaultTextWithEntitiesImageRangeFieldsModel.EntityWithImageModel) obj, jsonGenerator, serializerProvider);
  }

  private static void serializeModel(CommonGraphQL2Models.DefaultTextWithEntitiesImageRangeFieldsModel.EntityWithImageModel value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.validateProvider(serializerProvider);
    if (value == null) {
      jsonGenerator.writeNull();
      return;
    }
    // The start and end tokens must enclose writeFields, or the keys would be written outside any
    // object.
    jsonGenerator.writeStartObject();
    writeFields(value, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(CommonGraphQL2Models.DefaultTextWithEntitiesImageRangeFieldsModel.EntityWithImageModel value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // Both values pass through writeOptionalField with the provider. The type marker is written
    // under __type__ from graphqlObjectType, which matches the deserializer's key.
    AutoGenJsonHelper.writeOptionalField(jsonGenerator, serializerProvider, "__type__", value.graphqlObjectType);
    AutoGenJsonHelper.writeOptionalField(jsonGenerator, serializerProvider, "image", value.image);
  }
}
