/*
 * Registers a Jackson serializer and deserializer for android.net.Uri. A Uri is written as its
 * toString text and read back with Uri.parse on the value's string form.
 */
package com.facebook.common.json;

import android.net.Uri;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.io.IOException;

/**
 * Lets FbObjectMapper read and write android.net.Uri as its string form.
 */
public class AndroidJacksonModule extends SimpleModule {
  public AndroidJacksonModule() {
    super("AndroidJacksonModule");
    // Writes the Uri as a JSON string, not as an object of its fields.
    addSerializer(Uri.class, ToStringSerializer.instance);
    addDeserializer(Uri.class, new JsonDeserializer<Uri>() {
      @Override
      public Uri deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        // Takes the current value as text, so a JSON number also gets parsed as a Uri string.
        return Uri.parse(jp.getValueAsString());
      }
    });
  }
}
