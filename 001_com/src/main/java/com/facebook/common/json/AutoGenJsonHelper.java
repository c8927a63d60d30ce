package com.facebook.common.json;

import com.fasterxml.jackson.annotation.JsonInclude$Include;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializable;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.google.common.base.Preconditions;

import java.util.Collection;

/**
 * Writers for generated serializers. Each writeOptional method writes neither field name nor value
 * when the value is null, which matches the NON_NULL inclusion that validateProvider demands.
 */
public final class AutoGenJsonHelper {
  private AutoGenJsonHelper() {
  }

  public static void writeOptionalField(JsonGenerator jgen, SerializerProvider provider, String name, Object value) {
    if (value != null) {
      jgen.a(name);
      writeValue(jgen, provider, value);
    }
  }

  public static void writeOptionalCollection(JsonGenerator jgen, SerializerProvider provider, String name, Collection<?> collection) {
    if (collection != null) {
      jgen.a(name);
      writeCollection(jgen, provider, collection);
    }
  }

  public static void writeOptionalSerializable(JsonGenerator jgen, SerializerProvider provider, String name, JsonSerializable serializable) {
    if (serializable != null) {
      jgen.a(name);
      writeSerializable(jgen, provider, serializable);
    }
  }

  public static void writeOptionalString(JsonGenerator jgen, String name, String value) {
    if (value != null) {
      jgen.a(name);
      jgen.b(value);
    }
  }

  public static void writeOptionalInteger(JsonGenerator jgen, String name, Integer value) {
    if (value != null) {
      jgen.a(name);
      jgen.b(value.intValue());
    }
  }

  public static void writeOptionalLong(JsonGenerator jgen, String name, Long value) {
    if (value != null) {
      jgen.a(name);
      jgen.a(value.longValue());
    }
  }

  public static void writeOptionalDouble(JsonGenerator jgen, String name, Double value) {
    if (value != null) {
      jgen.a(name);
      jgen.a(value.doubleValue());
    }
  }

  public static void writeOptionalFloat(JsonGenerator jgen, String name, Float value) {
    if (value != null) {
      jgen.a(name);
      jgen.a(value.floatValue());
    }
  }

  public static void writeOptionalBoolean(JsonGenerator jgen, String name, Boolean value) {
    if (value != null) {
      jgen.a(name);
      jgen.a(value.booleanValue());
    }
  }

  private static void writeCollection(JsonGenerator jgen, SerializerProvider provider, Collection<?> collection) {
    if (collection != null) {
      jgen.h();
      for (Object value : collection) {
        writeValue(jgen, provider, value);
      }
      jgen.i();
    }
  }

  /**
   * Order matters: JsonSerializable is tested before enum and Collection, so a collection that is
   * also JsonSerializable uses its own serialize. Null values write nothing, so [a, null, b] in a
   * collection yields two elements.
   */
  private static void writeValue(JsonGenerator jgen, SerializerProvider provider, Object value) {
    if (value != null) {
      Class<? extends Object> clazz = value.getClass();
      if (JsonSerializable.class.isAssignableFrom(clazz)) {
        writeSerializable(jgen, provider, (JsonSerializable) value);
      } else if (clazz.isEnum()) {
        writeEnum(jgen, (Enum) value);
      } else if (Collection.class.isAssignableFrom(clazz)) {
        writeCollection(jgen, provider, (Collection) value);
      } else {
        jgen.a(value);
      }
    }
  }

  /**
   * Uses name(), so an overridden toString never changes the written value.
   */
  private static void writeEnum(JsonGenerator jgen, Enum<?> value) {
    jgen.b(value.name());
  }

  private static void writeSerializable(JsonGenerator jgen, SerializerProvider provider, JsonSerializable serializable) {
    serializable.serialize(jgen, provider);
  }

  /**
   * Any inclusion other than NON_NULL fails with IllegalArgumentException. A null provider or
   * config fails with NullPointerException.
   */
  public static void validateProvider(SerializerProvider provider) {
    Preconditions.checkNotNull(provider, "Must give a non null SerializerProvider");
    SerializationConfig config = provider.f();
    Preconditions.checkNotNull(config, "SerializerProvider must have a non-null config");
    validateInclusion(config);
  }

  private static void validateInclusion(SerializationConfig config) {
    Preconditions.checkArgument(JsonInclude$Include.NON_NULL.equals(config.b()), "Currently, we only support serialization inclusion %s. You are using %s.", JsonInclude$Include.NON_NULL, config.b());
  }
}
