/*
 * Jackson serializer for SubscribeTopic that registers itself with FbObjectMapper when the class
 * loads, and writes the topic name and QoS as optional fields of one object.
 */
package com.facebook.mqtt.messages;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbObjectMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes a SubscribeTopic as a JSON object of its @JsonProperty fields.
 */
public class SubscribeTopicSerializer extends JsonSerializer<SubscribeTopic> {
  static {
    // A static block, so the serializer is registered only once this class has been loaded.
    FbObjectMapper.registerSerializer(SubscribeTopic.class, new SubscribeTopicSerializer());
  }

  @Override
  public void serialize(SubscribeTopic value, JsonGenerator jgen, SerializerProvider provider)
      throws IOException {
    AutoGenJsonHelper.validateProvider(provider);
    // A null topic is written as JSON null, not as an empty object.
    if (value == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    AutoGenJsonHelper.writeOptionalString(jgen, "topicName", value.getTopicName());
    // QoS goes out as a JSON integer, whereas the codec sends it as a single byte.
    AutoGenJsonHelper.writeOptionalInteger(jgen, "qualityOfService", value.getQualityOfService());
    jgen.writeEndObject();
  }
}
