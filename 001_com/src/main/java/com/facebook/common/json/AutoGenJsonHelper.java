/*
 * Helpers for hand-written Jackson serializers: each writeOptional method emits a field name and
 * its value only when the value is non-null, so absent fields are left out entirely instead of
 * written as JSON null. The typed variants write primitives straight to the generator, while the
 * Object and Collection variants go through writeValue, which picks a path from the value's
 * runtime class and recurses into nested collections. validateProvider checks that a provider's
 * config uses NON_NULL inclusion, which matches the omission these helpers perform.
 */
package com.facebook.common.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializable;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Collection;

public final class AutoGenJsonHelper {
  private AutoGenJsonHelper() {
  }

  /**
   * The name is written before writeValue; since writeValue writes exactly one value for any
   * non-null input, a name is never left without a value.
   */
  public static void writeOptionalField(JsonGenerator jgen, SerializerProvider provider, String name, Object value) throws IOException {
    if (value != null) {
      jgen.writeFieldName(name);
      writeValue(jgen, provider, value);
    }
  }

  /**
   * A non-null collection always produces the name and an array, so an empty collection is written
   * as [].
   */
  public static void writeOptionalCollection(JsonGenerator jgen, SerializerProvider provider, String name, Collection<?> collection) throws IOException {
    if (collection != null) {
      jgen.writeFieldName(name);
      writeCollection(jgen, provider, collection);
    }
  }

  public static void writeOptionalSerializable(JsonGenerator jgen, SerializerProvider provider, String name, JsonSerializable serializable) throws IOException {
    if (serializable != null) {
      jgen.writeFieldName(name);
      writeSerializable(jgen, provider, serializable);
    }
  }

  public static void writeOptionalString(JsonGenerator jgen, String name, String value) throws IOException {
    if (value != null) {
      jgen.writeFieldName(name);
      jgen.writeString(value);
    }
  }

  public static void writeOptionalInteger(JsonGenerator jgen, String name, Integer value) throws IOException {
    if (value != null) {
      jgen.writeFieldName(name);
      jgen.writeNumber(value.intValue());
    }
  }

  public static void writeOptionalLong(JsonGenerator jgen, String name, Long value) throws IOException {
    if (value != null) {
      jgen.writeFieldName(name);
      jgen.writeNumber(value.longValue());
    }
  }

  public static void writeOptionalDouble(JsonGenerator jgen, String name, Double value) throws IOException {
    if (value != null) {
      jgen.writeFieldName(name);
      jgen.writeNumber(value.doubleValue());
    }
  }

  public static void writeOptionalFloat(JsonGenerator jgen, String name, Float value) throws IOException {
    if (value != null) {
      jgen.writeFieldName(name);
      jgen.writeNumber(value.floatValue());
    }
  }

  public static void writeOptionalBoolean(JsonGenerator jgen, String name, Boolean value) throws IOException {
    if (value != null) {
      jgen.writeFieldName(name);
      jgen.writeBoolean(value.booleanValue());
    }
  }

  private static void writeCollection(JsonGenerator jgen, SerializerProvider provider, Collection<?> collection) throws IOException {
    if (collection != null) {
      jgen.writeStartArray();
      // Null elements are skipped by writeValue, so a list [a, null, b] is written as the array
      // [a, b].
      for (Object value : collection) {
        writeValue(jgen, provider, value);
      }
      jgen.writeEndArray();
    }
  }

  /**
   * A null value writes nothing. The checks run in order, so a class that is both JsonSerializable
   * and a Collection serializes itself; anything matching none of them is handed to
   * jgen.writeObject.
   */
  private static void writeValue(JsonGenerator jgen, SerializerProvider provider, Object value) throws IOException {
    if (value != null) {
      Class<? extends Object> clazz = value.getClass();
      if (JsonSerializable.class.isAssignableFrom(clazz)) {
        writeSerializable(jgen, provider, (JsonSerializable) value);
      } else if (clazz.isEnum()) {
        writeEnum(jgen, (Enum) value);
      } else if (Collection.class.isAssignableFrom(clazz)) {
        writeCollection(jgen, provider, (Collection) value);
      } else {
        jgen.writeObject(value);
      }
    }
  }

  /**
   * Uses name(), not toString(), so a constant RED is written as the string "RED".
   */
  private static void writeEnum(JsonGenerator jgen, Enum<?> value) throws IOException {
    jgen.writeString(value.name());
  }

  private static void writeSerializable(JsonGenerator jgen, SerializerProvider provider, JsonSerializable serializable) throws IOException {
    serializable.serialize(jgen, provider);
  }

  /**
   * Throws NullPointerException for a null provider or a null config, and IllegalArgumentException
   * with both inclusion values in the message unless inclusion is NON_NULL.
   */
  public static void validateProvider(SerializerProvider provider) {
    Preconditions.checkNotNull(provider, "Must give a non null SerializerProvider");
    SerializationConfig config = provider.getConfig();
    Preconditions.checkNotNull(config, "SerializerProvider must have a non-null config");
    validateInclusion(config);
  }

  private static void validateInclusion(SerializationConfig config) {
    Preconditions.checkArgument(JsonInclude.Include.NON_NULL.equals(config.getSerializationInclusion()), "Currently, we only support serialization inclusion %s. You are using %s.", JsonInclude.Include.NON_NULL, config.getSerializationInclusion());
  }
}
