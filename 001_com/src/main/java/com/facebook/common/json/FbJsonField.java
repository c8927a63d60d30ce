package com.facebook.common.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * One model field that a generated FbJsonDeserializer fills from the JSON value under its key.
 * The value is read as the field's declared (generic) type.
 */
public class FbJsonField {
  private final Field field;

  private FbJsonField(Field field) {
    this.field = field;
    field.setAccessible(true);
  }

  public static FbJsonField jsonField(Field field) {
    return new FbJsonField(field);
  }

  /**
   * Reads the value at the parser's current token into the field of target. A JSON null leaves a
   * primitive field at its default.
   */
  public void deserialize(Object target, JsonParser jp, DeserializationContext ctxt)
      throws IOException {
    JavaType type = ctxt.getTypeFactory().constructType(field.getGenericType());
    Object value = jp.currentToken() == JsonToken.VALUE_NULL ? null : ctxt.readValue(jp, type);
    if (value == null && field.getType().isPrimitive()) {
      return;
    }
    try {
      field.set(target, value);
    } catch (IllegalAccessException e) {
      throw new IOException(e);
    }
  }
}
