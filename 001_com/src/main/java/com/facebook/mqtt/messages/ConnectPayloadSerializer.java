/*
 * Jackson serializer for ConnectPayload that registers itself with FbObjectMapper when the class
 * is loaded, then writes the client identifier, will topic, will message and user name as optional
 * string fields of one JSON object.
 */
package com.facebook.mqtt.messages;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbObjectMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes a ConnectPayload as a JSON object of its @JsonProperty fields.
 */
public class ConnectPayloadSerializer extends JsonSerializer<ConnectPayload> {
  static {
    // Registration runs in a static block, so it takes effect only once this class has been
    // loaded.
    FbObjectMapper.registerSerializer(ConnectPayload.class, new ConnectPayloadSerializer());
  }

  @Override
  public void serialize(ConnectPayload value, JsonGenerator jgen, SerializerProvider provider)
      throws IOException {
    AutoGenJsonHelper.validateProvider(provider);
    // A null payload becomes JSON null rather than an empty object.
    if (value == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    AutoGenJsonHelper.writeOptionalString(jgen, "clientIdentifier", value.getClientIdentifier());
    AutoGenJsonHelper.writeOptionalString(jgen, "willTopic", value.getWillTopic());
    AutoGenJsonHelper.writeOptionalString(jgen, "willMessage", value.getWillMessage());
    AutoGenJsonHelper.writeOptionalString(jgen, "userName", value.getUserName());
    // No password field is written, so it never appears in the JSON output.
    jgen.writeEndObject();
  }
}
