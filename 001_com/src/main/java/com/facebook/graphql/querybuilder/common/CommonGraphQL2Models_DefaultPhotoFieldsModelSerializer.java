/*
 * Writes a DefaultPhotoFieldsModel as a JSON object through Jackson. Initializing the class
 * registers an instance with FbObjectMapper. serialize casts its argument and calls
 * serializeModel, which checks the provider, writes null for a null model, and otherwise puts
 * writeFields between the object's start and end tokens.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbObjectMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class CommonGraphQL2Models_DefaultPhotoFieldsModelSerializer extends JsonSerializer {
  static {
    // Runs once, when this class is initialized, so FbObjectMapper knows about this serializer
    // only after something has loaded the class.
    FbObjectMapper.registerSerializer(
      CommonGraphQL2Models.DefaultPhotoFieldsModel.class, new CommonGraphQL2Models_DefaultPhotoFieldsModelSerializer());
  }

  @Override
  public void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // Anything other than a DefaultPhotoFieldsModel fails here with a ClassCastException. A null
    // passes the cast and reaches the null branch below.
    serializeModel((CommonGraphQL2Models.DefaultPhotoFieldsModel) obj, jsonGenerator, serializerProvider);
  }

  private static void serializeModel(CommonGraphQL2Models.DefaultPhotoFieldsModel value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // Runs before the null test, so even a null model goes through the provider check.
    AutoGenJsonHelper.validateProvider(serializerProvider);
    if (value == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    writeFields(value, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(CommonGraphQL2Models.DefaultPhotoFieldsModel value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // The output keys follow this order: id, url, the four image sizes, then feedback. The two
    // strings are written directly. The other five take the provider, so nested objects can be
    // resolved through it.
    AutoGenJsonHelper.writeOptionalString(jsonGenerator, "id", value.id);
    AutoGenJsonHelper.writeOptionalString(jsonGenerator, "url", value.url);
    AutoGenJsonHelper.writeOptionalField(jsonGenerator, serializerProvider, "image", value.image);
    AutoGenJsonHelper.writeOptionalField(jsonGenerator, serializerProvider, "image_low", value.imageLow);
    AutoGenJsonHelper.writeOptionalField(jsonGenerator, serializerProvider, "image_medium", value.imageMedium);
    AutoGenJsonHelper.writeOptionalField(jsonGenerator, serializerProvider, "image_high", value.imageHigh);
    AutoGenJsonHelper.writeOptionalField(jsonGenerator, serializerProvider, "feedback", value.feedback);
  }
}
