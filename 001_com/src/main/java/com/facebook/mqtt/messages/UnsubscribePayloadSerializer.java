/*
 * Jackson serializer for UnsubscribePayload that registers itself with FbObjectMapper at class
 * load, and writes the topic list as one optional collection field.
 */
package com.facebook.mqtt.messages;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbObjectMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes a UnsubscribePayload as a JSON object of its @JsonProperty fields.
 */
public class UnsubscribePayloadSerializer extends JsonSerializer<UnsubscribePayload> {
  static {
    FbObjectMapper.registerSerializer(UnsubscribePayload.class, new UnsubscribePayloadSerializer());
  }

  @Override
  public void serialize(UnsubscribePayload value, JsonGenerator jgen, SerializerProvider provider)
      throws IOException {
    AutoGenJsonHelper.validateProvider(provider);
    // A null payload becomes JSON null rather than an object.
    if (value == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    // The provider is passed on so that each element of the list is serialized through Jackson.
    AutoGenJsonHelper.writeOptionalCollection(jgen, provider, "topicList", value.getTopicList());
    jgen.writeEndObject();
  }
}
