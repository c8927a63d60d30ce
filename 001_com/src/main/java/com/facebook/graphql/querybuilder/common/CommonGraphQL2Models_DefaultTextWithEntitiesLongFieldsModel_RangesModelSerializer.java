/*
 * Writes a DefaultTextWithEntitiesLongFieldsModel.RangesModel as a JSON object with offset, length
 * and entity keys. Initializing the class registers an instance with FbObjectMapper. serialize
 * casts the object and forwards it to serializeModel. That method checks the provider, writes null
 * for a null model, and otherwise places writeFields between object start and end tokens.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbObjectMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModel_RangesModelSerializer extends JsonSerializer {
  static {
    FbObjectMapper.registerSerializer(
      CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel.RangesModel.class, new CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModel_RangesModelSerializer());
  }

  @Override
  public void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // The cast rejects any other type with ClassCastException. A null reaches serializeModel
    // unchanged.
    serializeModel((CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel.RangesModel) obj, jsonGenerator, serializerProvider);
  }

  private static void serializeModel(CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel.RangesModel value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // This check always runs first, even for a null model.
    AutoGenJsonHelper.validateProvider(serializerProvider);
    if (value == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    writeFields(value, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel.RangesModel value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // Offset is written before length here, the reverse of the image-range serializer. Both
    // integers go out without the provider.
    AutoGenJsonHelper.writeOptionalInteger(jsonGenerator, "offset", value.offset);
    AutoGenJsonHelper.writeOptionalInteger(jsonGenerator, "length", value.length);
    // Entity is the only value that takes the provider, which is passed along so its nested fields
    // can be written.
    AutoGenJsonHelper.writeOptionalField(jsonGenerator, serializerProvider, "entity", value.entity);
  }
}
